// Stand-in for the Baidu mobads SDK (not served): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import adstandin.AdStandIn;

/** A Baidu interstitial (also used for full-screen video). Show order: onADExposed, (onAdClick), onAdClose. */
public class ExpressInterstitialAd {
    private final Context context;
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private JSONObject slot;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the parameters, unlike the Baidu SDK, which sends them with the request.
     */
    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        JSONObject s = AdStandIn.slot(context, "baidu", adPlaceId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onNoAd(3040, "no ad for " + adPlaceId);
                return;
            }
            slot = s;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public String getECPMLevel() {
        return slot == null ? "" : String.valueOf((int) AdStandIn.ecpm(slot));
    }

    public void show(Activity activity) {
        if (slot == null) {
            listener.onADExposureFailed();
            return;
        }
        slot = null;
        AdStandIn.showPage(activity, "Interstitial", listener::onADExposed, listener::onAdClick, listener::onAdClose);
    }

    /**
     * Does nothing with the bid result, which the Baidu SDK reports back.
     */
    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
