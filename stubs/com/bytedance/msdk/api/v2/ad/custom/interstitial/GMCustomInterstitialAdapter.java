// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.interstitial;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/** Base of a custom interstitial adapter; GroMore calls load on a worker thread and showAd once the load succeeded. */
public abstract class GMCustomInterstitialAdapter extends GMCustomBaseAdapter<GMAdSlotInterstitial> {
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
