// Stand-in for the Baidu mobads SDK (not served): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import adstandin.AdStandIn;

/** A Baidu reward video (shown in the activity it was created with). Show order: onAdShow, (onAdClick), playCompletion, onRewardVerify, onAdClose. */
public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onAdLoaded();
    }

    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private JSONObject slot;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void setUserId(String userId) {
    }

    public void load() {
        JSONObject s = AdStandIn.slot(context, "baidu", adPlaceId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onAdFailed("no ad for " + adPlaceId);
                return;
            }
            slot = s;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return slot != null;
    }

    public String getECPMLevel() {
        return slot == null ? "" : String.valueOf((int) AdStandIn.ecpm(slot));
    }

    public void show() {
        if (slot == null || !(context instanceof Activity)) {
            listener.onAdFailed("ad not ready");
            return;
        }
        slot = null;
        // Closing always reports a full play, a verified reward and playScale 1, even if the page
        // is closed at once; the Baidu SDK reports the share actually played and may deny the
        // reward.
        AdStandIn.showPage((Activity) context, "Reward video", listener::onAdShow, listener::onAdClick, () -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
