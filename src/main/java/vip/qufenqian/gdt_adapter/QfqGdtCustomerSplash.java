/*
 * Adapts a SplashAD to the mediation framework's custom splash adapter. load builds the ad with a
 * listener that turns its callbacks into load success or failure, show, click and dismiss events,
 * then fetches without displaying. showAd later posts the display to the main thread.
 * isReadyStatus reports the ad's validity, and receiveBidResult forwards the auction outcome. load
 * must run before the other calls can see an ad, and onDestroy drops both the ad and any pending
 * show post.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerSplash extends GMCustomSplashAdapter {

    private SplashAD splashAd;
    /**
     * Bound to the main looper so the deferred display runs on the UI thread whichever thread
     * calls showAd.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static accessor the anonymous listener uses to read the current ad field of this adapter.
     */
    public static SplashAD getSplashAd(QfqGdtCustomerSplash splash) {
        return splash.splashAd;
    }

    /**
     * A bidding type of 1 selects the path where a successful load reports a price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only while an ad exists and SplashAD still reports it valid; after onDestroy the
        // field is null, so this returns not ready.
        if (splashAd != null && splashAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(final Context context,
                     GMAdSlotSplash gmAdSlotSplash,
                     final GMCustomServiceConfig serviceConfig) {
        splashAd = new SplashAD(context, serviceConfig.getADNNetworkSlotId(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onNoAD(AdError adError) {
                // A null error still produces a failure with code 40000, so the framework receives
                // a load result either way.
                if (adError != null) {
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
            }

            @Override
            public void onADLoaded(long expireTime) {
                // expireTime is compared on the elapsedRealtime clock, and at least one second of
                // remaining life counts as loaded; for example 5000 ms remaining succeeds, while
                // 800 ms fails with "ad has expired".
                long adValidTime = expireTime - SystemClock.elapsedRealtime();
                if (adValidTime > 1000) {
                    if (isBidding()) {
                        // In bidding the eCPM is the reported price, with negatives clamped to 0,
                        // so -1 is reported as 0.
                        double price = getSplashAd(QfqGdtCustomerSplash.this).getECPM();
                        if (price < 0) price = 0;
                        callLoadSuccess(price);
                    } else {
                        callLoadSuccess();
                    }
                } else {
                    callLoadFail(new GMCustomAdError(40000, "ad has expired"));
                }
            }
        }, 3000);

        // Server-side verification options are attached only when the slot carries a non-empty
        // user id.
        String userid = gmAdSlotSplash.getUserID();
        if (!TextUtils.isEmpty(userid)) {
            splashAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(gmAdSlotSplash.getUserID()).build());
        }
        // Loads without displaying; the display waits for showAd.
        splashAd.fetchAdOnly();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued posts stops a pending showSplashAd from running after teardown; clearing
        // the field then makes isReadyStatus report not ready.
        handler.removeCallbacksAndMessages(null);
        splashAd = null;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adExtraData) {
        super.receiveBidResult(win, winnerPrice, loseReason, adExtraData);
        // One map carries either the win payload with the winner price or the loss payload with
        // fixed values.
        Map<String, Object> bidLoss = new HashMap<>();
        if (win) {
            bidLoss.put("expectCostPrice", winnerPrice);
            splashAd.sendWinNotification(bidLoss);
        } else {
            bidLoss.put("lossReason", 1);
            bidLoss.put("winPrice", 0);
            bidLoss.put("adnId", 2);
            splashAd.sendLossNotification(bidLoss);
        }
    }

    @Override
    public void showAd(final ViewGroup adContainer) {
        // Posted instead of called directly so the view work happens on the main looper.
        handler.post(() -> showSplashAd(adContainer));

    }

    private void showSplashAd(ViewGroup adContainer) {
        if (splashAd != null && adContainer != null) {
            // Clears the container first so the splash is its only child.
            adContainer.removeAllViews();
            splashAd.showAd(adContainer);
        }
    }

}
