// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import org.json.JSONObject;

import java.util.Map;

import adstandin.AdStandIn;

/** Loads TopOn native ads of one placement; getNativeAd() takes the loaded one. */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Ignores the map, unlike the TopOn SDK, which applies these local settings to the next
     * request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        JSONObject s = AdStandIn.slot(context, "topon", placementId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onNativeAdLoadFail(new AdError("4001", "no ad for " + placementId));
                return;
            }
            loaded = new NativeAd(new ATAdInfo(AdStandIn.ecpm(s), placementId, placementId + System.nanoTime()), s.optString("title", "Ad"));
            listener.onNativeAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded != null);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
