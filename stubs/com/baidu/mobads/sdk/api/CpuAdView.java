// Stand-in for the Baidu mobads SDK (not served): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Map;

import adstandin.AdStandIn;

/** The Baidu content (CPU) view: requestData() fills it with one ad item for the app id's channel. */
public class CpuAdView extends FrameLayout {
    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> customInfos);
    }

    private final String appSid;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Activity activity, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(activity);
        this.appSid = appSid;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        AdStandIn.post(() -> {
            if (appSid == null || appSid.isEmpty()) {
                listener.loadDataError("no app id");
                return;
            }
            removeAllViews();
            addView(AdStandIn.adView(getContext(), "Content " + channelId, listener::onAdClick), new LayoutParams(-1, -1));
            listener.onAdImpression("1");
        });
    }
}
