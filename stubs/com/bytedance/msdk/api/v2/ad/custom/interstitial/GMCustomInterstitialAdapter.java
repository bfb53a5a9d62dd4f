// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.interstitial;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

/** Base of a custom interstitial adapter; GroMore calls load on a worker thread and showAd once the load succeeded. */
public abstract class GMCustomInterstitialAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotInterstitial slot, GMCustomServiceConfig config);

    @Override
    protected final void dispatchLoad(Context context, GMAdSlotBase slot, GMCustomServiceConfig config) {
        load(context, (GMAdSlotInterstitial) slot, config);
    }

    public abstract void showAd(android.app.Activity activity);

    public final void callInterstitialShow() {
        event("show");
    }

    public final void callInterstitialAdClick() {
        event("click");
    }

    public final void callInterstitialAdOpened() {
        event("opened");
    }

    public final void callInterstitialAdLeftApplication() {
        event("left");
    }

    public final void callInterstitialClosed() {
        event("close");
    }
}
