// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import adstandin.AdStandIn;

/** A (full-screen) interstitial. Show order: onInterstitialFullShow, (onInterstitialFullClick), onInterstitialFullClosed. */
public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        mediate("interstitial", slot, () -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!isReady()) {
            l.onInterstitialFullShowFail(new AdError(40010, "ad not ready"));
            return;
        }
        shown = true;
        if (fill.adapter != null) {
            fill.sink = (name, args) -> {
                switch (name) {
                    case "show": l.onInterstitialFullShow(); break;
                    case "click": l.onInterstitialFullClick(); break;
                    case "opened": l.onAdOpened(); break;
                    case "left": l.onAdLeftApplication(); break;
                    case "close": l.onInterstitialFullClosed(); break;
                    default: break;
                }
            };
            ((GMCustomInterstitialAdapter) fill.adapter).showAd(activity);
            return;
        }
        // With no custom adapter filling the slot, this opens AdStandIn's own page and reports
        // show, click and close from it, whereas the real SDK shows the interstitial of the
        // network that won.
        AdStandIn.showPage(activity, "Interstitial", l::onInterstitialFullShow, l::onInterstitialFullClick, l::onInterstitialFullClosed);
    }
}
