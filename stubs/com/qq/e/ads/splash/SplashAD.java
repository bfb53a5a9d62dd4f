// Stand-in for the GDT (Tencent) ad SDK (not served): only the members the app calls.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import java.util.Map;

import adstandin.AdStandIn;

/** A GDT splash: fetchAdOnly() loads (valid 30 minutes), showAd(container) shows it for 5 seconds. */
public class SplashAD {
    private static final long VALID_MS = 30 * 60 * 1000;
    private static final long SHOW_MS = 5000;
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private JSONObject slot;
    private long expireTime;

    /**
     * fetchDelay is ignored here, while GDT uses it as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void fetchAdOnly() {
        JSONObject s = AdStandIn.slot(context, "gdt", posId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onNoAD(new AdError(5004, "no ad for " + posId));
                return;
            }
            slot = s;
            expireTime = SystemClock.elapsedRealtime() + VALID_MS;
            listener.onADLoaded(expireTime);
        });
    }

    public boolean isValid() {
        return slot != null && SystemClock.elapsedRealtime() < expireTime;
    }

    public int getECPM() {
        return (int) AdStandIn.ecpm(slot);
    }

    public void showAd(ViewGroup container) {
        if (!isValid()) {
            listener.onNoAD(new AdError(4014, "ad not loaded"));
            return;
        }
        slot = null;
        container.removeAllViews();
        container.addView(AdStandIn.adView(container.getContext(), "Splash ad", listener::onADClicked), new ViewGroup.LayoutParams(-1, -1));
        listener.onADPresent();
        listener.onADExposure();
        // No onADTick countdown is sent here, unlike GDT, which ticks while the splash shows.
        AdStandIn.postDelayed(listener::onADDismissed, SHOW_MS);
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }
}
