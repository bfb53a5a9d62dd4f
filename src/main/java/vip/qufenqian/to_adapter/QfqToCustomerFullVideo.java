/*
 * Wraps ATInterstitial as the framework's full-screen video adapter. load needs an Activity
 * context: it creates the interstitial, attaches a listener that turns load, show, click, close
 * and video-end events into framework callbacks, and starts loading. A context that is not an
 * Activity fails at once. isReadyStatus mirrors isAdReady, and showAd posts the display to the
 * main thread, so load has to come before showAd.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

public class QfqToCustomerFullVideo extends GMCustomFullVideoAdapter {

    private ATInterstitial interstitialAd;
    /**
     * Main-thread handler for showAd; onDestroy clears its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static accessor the anonymous listener uses to reach the interstitial of this adapter.
     */
    public static ATInterstitial getInterstitialAd(QfqToCustomerFullVideo video) {
        return video.interstitialAd;
    }

    /**
     * A bidding type of 1 selects the path that reports a price on load.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Not ready until load has created the interstitial and it reports a ready ad.
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context,
                     GMAdSlotFullVideo gmAdSlotFullVideo,
                     GMCustomServiceConfig serviceConfig) {
        // Without an Activity no interstitial is created, so isReadyStatus stays not ready and the
        // load fails with 12500.
        if (context instanceof Activity) {
            interstitialAd = new ATInterstitial(context, serviceConfig.getADNNetworkSlotId());
            interstitialAd.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    // If the interstitial is missing or not ready, this callback reports neither
                    // success nor failure.
                    if (getInterstitialAd(QfqToCustomerFullVideo.this) != null && getInterstitialAd(QfqToCustomerFullVideo.this).isAdReady()) {
                        if (isBidding()) {
                            // The bidding price comes from the first valid cached ad; an empty or
                            // null cache turns the load into a failure and returns before
                            // callAdVideoCache.
                            if (getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches() != null && getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches().size() > 0) {
                                ATAdInfo atAdInfo = getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches().get(0);
                                double price = atAdInfo.getEcpm();
                                if (price < 0) price = 0;
                                // The eCPM is clamped at 0 and then multiplied by 100, so 1.5 is
                                // reported as 150 and -2 as 0.
                                callLoadSuccess(price * 100);
                            } else {
                                callLoadFail(new GMCustomAdError(12500, "no ad"));
                                return;
                            }
                        } else {
                            callLoadSuccess();
                        }
                        // The cache callback follows every success, on both the bidding and the
                        // non-bidding path.
                        callAdVideoCache();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    if (adError != null) {
                        // The code and the full error info are joined into one message under the
                        // shared failure code 12500.
                        String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(new GMCustomAdError(12500, msg));
                    } else {
                        callLoadFail(new GMCustomAdError(12500, "no ad"));
                    }
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    callFullVideoAdClick();
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    callFullVideoAdShow();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    callFullVideoAdClosed();
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                    callFullVideoComplete();
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callLoadFail(new GMCustomAdError(12500, msg));
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }

            });
            interstitialAd.load();
        } else {
            callLoadFail(new GMCustomAdError(12500, "context is not Activity"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending show posts so showInterstitial does not run after teardown; the
        // interstitial field itself is kept.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adExtraData) {
        super.receiveBidResult(win, winnerPrice, loseReason, adExtraData);
    }

    @Override
    public void showAd(Activity activity) {
        // Posted so the interstitial is shown from the main looper.
        handler.post(() -> showInterstitial(activity));
    }

    private void showInterstitial(Activity activity) {
        // Nothing is shown if load never created the interstitial.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
