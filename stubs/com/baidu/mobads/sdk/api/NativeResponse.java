// Stand-in for the Baidu mobads SDK (not served): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A Baidu self-rendered native ad. */
public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getImageUrl();

    String getIconUrl();

    String getECPMLevel();

    /** Makes the views live: the ad counts as shown, a tap on a click view as a click. */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, Runnable onShow, Runnable onClick);

    void biddingSuccess(String price);

    void biddingFail(String reason);
}
