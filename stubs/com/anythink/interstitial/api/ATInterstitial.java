// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import adstandin.AdStandIn;

/** A TopOn interstitial (also full-screen video). Show order: onInterstitialAdShow, onInterstitialAdVideoStart, (clicked), onInterstitialAdVideoEnd, onInterstitialAdClose. */
public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo cached;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the map, unlike the TopOn SDK, which applies these local settings to the next
     * request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        // Whether an ad loads depends only on what AdStandIn.slot returns for this placement; no
        // network request is made, unlike the TopOn SDK.
        JSONObject s = AdStandIn.slot(context, "topon", placementId);
        AdStandIn.post(() -> {
            if (s == null) {
                onLoadFail(new AdError("4001", "no ad for " + placementId));
                return;
            }
            cached = new ATAdInfo(AdStandIn.ecpm(s), placementId, placementId + System.nanoTime());
            onLoaded();
        });
    }

    public boolean isAdReady() {
        return cached != null;
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return cached == null ? Collections.emptyList() : new ArrayList<>(Collections.singletonList(cached));
    }

    public void show(Activity activity) {
        ATAdInfo info = cached;
        if (info == null) {
            return;
        }
        cached = null;
        AdStandIn.showPage(activity, pageLabel(), () -> onShow(info), () -> onClick(info), () -> onClose(info));
    }

    /* What the listener hears; ATRewardVideoAd, which uses this body, tells its own listener. */
    protected String pageLabel() {
        return "Interstitial";
    }

    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    protected void onLoadFail(AdError error) {
        listener.onInterstitialAdLoadFail(error);
    }

    protected void onShow(ATAdInfo info) {
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
    }

    protected void onClick(ATAdInfo info) {
        listener.onInterstitialAdClicked(info);
    }

    protected void onClose(ATAdInfo info) {
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }
}
