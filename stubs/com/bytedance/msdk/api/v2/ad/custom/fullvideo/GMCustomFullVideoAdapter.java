// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.fullvideo;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

/** Base of a custom fullvideo adapter; GroMore calls load on a worker thread and showAd once the load succeeded. */
public abstract class GMCustomFullVideoAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotFullVideo slot, GMCustomServiceConfig config);

    @Override
    protected final void dispatchLoad(Context context, GMAdSlotBase slot, GMCustomServiceConfig config) {
        load(context, (GMAdSlotFullVideo) slot, config);
    }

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
