// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.splash;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/** Base of a custom splash adapter; GroMore calls load on a worker thread and showAd once the load succeeded. */
public abstract class GMCustomSplashAdapter extends GMCustomBaseAdapter<GMAdSlotSplash> {
    public abstract void showAd(android.view.ViewGroup container);

    public final void callSplashAdShow() {
        event("show");
    }

    public final void callSplashAdClicked() {
        event("click");
    }

    public final void callSplashAdDismiss() {
        event("close");
    }
}
