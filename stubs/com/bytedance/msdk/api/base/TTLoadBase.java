// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.base;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.function.Consumer;

/** Base of the GroMore ads: one ad unit, loaded through the mediation, shown once. */
public abstract class TTLoadBase {
    protected final Context context;
    protected final String adUnitId;
    protected GMAdSlotBase slot;
    protected GMMediationAdSdk.Fill fill;
    protected boolean shown;

    protected TTLoadBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    protected void mediate(String kind, GMAdSlotBase slot, Runnable ok, Consumer<AdError> fail) {
        this.slot = slot;
        fill = null;
        shown = false;
        GMMediationAdSdk.load(context, adUnitId, kind, slot, f -> {
            fill = f;
            ok.run();
        }, fail);
    }

    /**
     * In this stub the best and shown eCPM both come from the single current fill and are null
     * until a load succeeds; the real SDK can report different values for them.
     */
    public GMAdEcpmInfo getBestEcpm() {
        return fill == null ? null : fill.info();
    }

    public GMAdEcpmInfo getShowEcpm() {
        return fill == null ? null : fill.info();
    }

    public String getAdNetworkRitId() {
        return fill == null ? null : fill.ritId;
    }

    public boolean isReady() {
        return fill != null && !shown && (fill.adapter == null
                || fill.adapter.isReadyStatus() != GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY);
    }

    public void destroy() {
        if (fill != null && fill.adapter != null) {
            fill.adapter.onDestroy();
        }
        fill = null;
    }
}
