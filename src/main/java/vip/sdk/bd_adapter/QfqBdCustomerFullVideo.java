/*
 * Loads and shows a Baidu express interstitial through the mediation full-screen video slot. load
 * copies any Baidu custom extras from the slot into the request, creates the interstitial for the
 * network slot id, and wires its callbacks to the framework's load, show, click and close events.
 * Later, showAd posts the display onto the main thread, receiveBidResult passes the auction
 * outcome to the same interstitial, and onDestroy drops any display still queued.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

public class QfqBdCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Replaced on every load and read by the listener, showAd and receiveBidResult; it stays null
     * until the first load.
     */
    private ExpressInterstitialAd interstitialAd;
    /**
     * Bound to the main looper, so show calls run on the UI thread whatever thread showAd is
     * called from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExpressInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        ExpressInterstitialListener listener = new ExpressInterstitialListener() {
            @Override
            public void onNoAd(int code, String message) {
                callLoadFail(new GMCustomAdError(code, message));
            }

            @Override
            public void onADLoaded() {
                try {
                    // The ECPM level arrives as a string; a level of "100" reports a bid price of
                    // 93 (100 × 0.93). If the level is null or non-numeric, the catch falls back
                    // to a success with no price.
                    double ecpm = Double.parseDouble(getInterstitialAd().getECPMLevel());
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                callLoadFail(new GMCustomAdError(code, message));
            }

            @Override
            public void onAdClick() {
                callFullVideoAdClick();
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onADExposed() {
                callFullVideoAdShow();
            }

            @Override
            public void onADExposureFailed() {
            }

            @Override
            public void onAdClose() {
                callFullVideoAdClosed();
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        };

        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Each null along the chain from slot to Baidu option to request parameters to extras
        // skips the copying, which leaves a request with no custom extras.
        if (gmAdSlotFullVideo != null) {
            GMAdSlotBaiduOption baiduOption = gmAdSlotFullVideo.getGMAdSlotBaiduOption();
            if (baiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = baiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    if (extras != null) {
                        for (String key : extras.keySet()) {
                            builder.addCustExt(key, extras.get(key));
                        }
                    }
                }
            }
        }
        RequestParameters requestParameters = builder.build();
        String slotId = gmCustomServiceConfig.getADNNetworkSlotId();
        // A new interstitial replaces any earlier one, so later show and bid calls act on the most
        // recent load.
        interstitialAd = new ExpressInterstitialAd(context, slotId);
        interstitialAd.setLoadListener(listener);
        interstitialAd.setRequestParameters(requestParameters);
        interstitialAd.load();
    }


    @Override
    public void showAd(final Activity activity) {
        mainHandler.post(() -> showInterstitial(activity));
    }


    private void showInterstitial(Activity activity) {
        // If no load has created an interstitial by the time the posted task runs, nothing is
        // shown.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public void onDestroy() {
        // 移除所有消息
        mainHandler.removeCallbacksAndMessages(null);
        // Clearing with a null token removes every pending post, so a queued show cannot run after
        // destroy.
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        if (interstitialAd != null) {
            // A win sends the winning price as text, so 12.5 becomes "12.5". A loss sends the
            // numeric lose reason as text instead.
            if (win) {
                interstitialAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                interstitialAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }
}
