// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.rewardvideo.api;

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

/** A TopOn reward video. Show order: onRewardedVideoAdPlayStart, (clicked), onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdClosed. */
public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoExListener listener;
    private ATAdInfo cached;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        JSONObject s = AdStandIn.slot(context, "topon", placementId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onRewardedVideoAdFailed(new AdError("4001", "no ad for " + placementId));
                return;
            }
            cached = new ATAdInfo(AdStandIn.ecpm(s), placementId, placementId + System.nanoTime());
            listener.onRewardedVideoAdLoaded();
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
        AdStandIn.showPage(activity, "Reward video", () -> listener.onRewardedVideoAdPlayStart(info),
                () -> listener.onRewardedVideoAdPlayClicked(info), () -> {
                    listener.onRewardedVideoAdPlayEnd(info);
                    listener.onReward(info);
                    listener.onRewardedVideoAdClosed(info);
                });
    }
}
