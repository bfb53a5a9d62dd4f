// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.fullvideo;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/** Base of a custom fullvideo adapter; GroMore calls load on a worker thread and showAd once the load succeeded. */
public abstract class GMCustomFullVideoAdapter extends GMCustomBaseAdapter<GMAdSlotFullVideo> {
    public abstract void showAd(android.app.Activity activity);

    public final void callFullVideoAdShow() {
        event("show");
    }

    public final void callFullVideoAdClick() {
        event("click");
    }

    public final void callFullVideoComplete() {
        event("complete");
    }

    public final void callFullVideoError() {
        event("error");
    }

    public final void callFullVideoAdClosed() {
        event("close");
    }

    public final void callAdVideoCache() {
        event("cached");
    }
}
