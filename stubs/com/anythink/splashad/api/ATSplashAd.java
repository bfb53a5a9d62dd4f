// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import adstandin.AdStandIn;

/** A TopOn splash: loadAd() fills the cache, show(activity, container) shows it for 5 seconds. */
public class ATSplashAd {
    private static final long SHOW_MS = 5000;
    private final Context context;
    private final String placementId;
    private final ATSplashExListener listener;
    private ATAdInfo cached;

    /**
     * Ignores fetchAdTimeout and defaultAdSourceConfig, so onAdLoadTimeout never fires and
     * onAdLoaded always gets false; the TopOn SDK uses the timeout to bound loading.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        JSONObject s = AdStandIn.slot(context, "topon", placementId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onNoAdError(new AdError("4001", "no ad for " + placementId));
                return;
            }
            cached = new ATAdInfo(AdStandIn.ecpm(s), placementId, placementId + System.nanoTime());
            listener.onAdLoaded(false);
        });
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return cached == null ? Collections.emptyList() : new ArrayList<>(Collections.singletonList(cached));
    }

    public boolean isAdReady() {
        return cached != null;
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = cached;
        if (info == null) {
            return;
        }
        cached = null;
        container.removeAllViews();
        container.addView(AdStandIn.adView(activity, "Splash ad", () -> listener.onAdClick(info)), new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShow(info);
        // Always ends after five seconds, unlike the TopOn SDK, where the user can also skip the
        // splash.
        AdStandIn.postDelayed(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo(1)), SHOW_MS);
    }
}
