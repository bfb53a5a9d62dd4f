// Stand-in for the Baidu mobads SDK (not served): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONObject;

import adstandin.AdStandIn;

/** A Baidu splash: load(), then show(container) for 5 seconds. The eCPM level is the slot's eCPM. */
public class SplashAd {
    /**
     * The ad stays for a fixed 5 seconds in this stub and then onAdDismissed fires by itself; the
     * real SDK's splash also offers the user a skip button.
     */
    private static final long SHOW_MS = 5000;
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private JSONObject slot;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /**
     * This stub reads the ad from locally kept slot settings instead of requesting it from Baidu's
     * servers, and onAdCacheFailed is never called.
     */
    public void load() {
        JSONObject s = AdStandIn.slot(context, "baidu", adPlaceId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onAdFailed("no ad for " + adPlaceId);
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

    public void show(ViewGroup container) {
        if (slot == null) {
            listener.onAdFailed("ad not loaded");
            return;
        }
        slot = null;
        container.removeAllViews();
        container.addView(AdStandIn.adView(container.getContext(), "Splash ad", listener::onAdClick), new ViewGroup.LayoutParams(-1, -1));
        listener.onAdPresent();
        AdStandIn.postDelayed(listener::onAdDismissed, SHOW_MS);
    }

    /**
     * This stub does nothing with the bidding outcome; the real SDK sends it to Baidu.
     */
    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public void destroy() {
        slot = null;
    }
}
