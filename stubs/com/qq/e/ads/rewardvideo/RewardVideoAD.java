// Stand-in for the GDT (Tencent) ad SDK (not served): only the members the app calls.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdStandIn;

/** A GDT reward video. Show order: onADShow, onADExpose, (onADClick), onVideoComplete, onReward, onADClose. */
public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private JSONObject slot;

    /**
     * volumeOn is ignored here, while GDT uses it to choose whether the video starts with sound.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The options are ignored in this stub, unlike GDT, which sends the user id to its server-side
     * reward check.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        JSONObject s = AdStandIn.slot(context, "gdt", posId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onError(new AdError(5004, "no ad for " + posId));
                return;
            }
            slot = s;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return slot != null;
    }

    public int getECPM() {
        return (int) AdStandIn.ecpm(slot);
    }

    public void showAD(Activity activity) {
        if (!isValid()) {
            listener.onError(new AdError(4014, "ad not loaded"));
            return;
        }
        slot = null;
        AdStandIn.showPage(activity, "Reward video", () -> {
            listener.onADShow();
            listener.onADExpose();
        }, listener::onADClick, () -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + System.currentTimeMillis());
            listener.onReward(reward);
            listener.onADClose();
        });
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }
}
