// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdStandIn;

/** A reward video. Show order: onRewardedAdShow, (onRewardClick), onVideoComplete, onRewardVerify, onRewardedAdClosed. */
public class GMRewardAd extends TTLoadBase {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        mediate("reward", slot, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!isReady()) {
            l.onRewardedAdShowFail(new AdError(40010, "ad not ready"));
            return;
        }
        shown = true;
        if (fill.adapter != null) {
            fill.sink = (name, args) -> {
                switch (name) {
                    case "show": l.onRewardedAdShow(); break;
                    case "click": l.onRewardClick(); break;
                    case "complete": l.onVideoComplete(); break;
                    case "verify": l.onRewardVerify((RewardItem) args[0]); break;
                    case "skip": l.onSkippedVideo(); break;
                    case "close": l.onRewardedAdClosed(); break;
                    default: break;
                }
            };
            ((GMCustomRewardAdapter) fill.adapter).showAd(activity);
            return;
        }
        // Without an adapter, this stub shows a local page and, once the page is done, reports a
        // finished video and a reward with rewardVerify always true, using the slot's name and
        // amount; in GroMore, reward verification comes from the ad network and can fail.
        AdStandIn.showPage(activity, "Reward video", l::onRewardedAdShow, l::onRewardClick, () -> {
            l.onVideoComplete();
            l.onRewardVerify(new RewardItem() {
                @Override
                public boolean rewardVerify() {
                    return true;
                }

                @Override
                public float getAmount() {
                    return slot.getRewardAmount();
                }

                @Override
                public String getRewardName() {
                    return slot.getRewardName();
                }

                @Override
                public Map<String, Object> getCustomData() {
                    return new HashMap<>();
                }
            });
            l.onRewardedAdClosed();
        });
    }
}
