// Stand-in for the GDT (Tencent) ad SDK (not served): only the members the app calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import java.util.Map;

import adstandin.AdStandIn;

/** A GDT interstitial (half or full screen). Show order: onADOpened, onADExposure, (onADClicked), onADClosed. */
public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private JSONObject slot;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * The options are ignored in this stub, whereas GDT passes them on to its server-side
     * verification.
     */
    public void setServerSideVerificationOptions(com.qq.e.ads.rewardvideo.ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        JSONObject s = AdStandIn.slot(activity, "gdt", posId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onNoAD(new AdError(5004, "no ad for " + posId));
                return;
            }
            slot = s;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return slot != null;
    }

    public int getECPM() {
        return (int) AdStandIn.ecpm(slot);
    }

    public void show(Activity host) {
        if (!isValid()) {
            listener.onNoAD(new AdError(4014, "ad not loaded"));
            return;
        }
        slot = null;
        AdStandIn.showPage(host, "Interstitial", () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClicked, () -> {
            if (mediaListener != null) {
                mediaListener.onVideoComplete();
            }
            listener.onADClosed();
        });
    }

    public void showFullScreenAD(Activity host) {
        show(host);
    }

    public void destroy() {
        slot = null;
    }

    /**
     * Does nothing here, while GDT reports the bidding win to its server.
     */
    public void sendWinNotification(Map<String, Object> map) {
    }

    /**
     * This is also a no-op, while GDT reports the bidding loss.
     */
    public void sendLossNotification(Map<String, Object> map) {
    }
}
