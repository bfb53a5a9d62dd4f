/*
 * Adapts a com.anythink splash ad to the com.bytedance.msdk custom splash adapter, turning its
 * listener events into the base class's call* reports. load requires an Activity, builds the
 * ATSplashAd with the configured slot id and a 10-second fetch timeout, and starts loading. In
 * bidding mode a successful load reports the first cached ad's eCPM times 100 as its price. showAd
 * later posts drawing to the main thread through a handler that onDestroy clears. The activity and
 * splashAd fields are set by load and read by show, so load has to run first.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Map;

public class QfqToCustomerSplash extends GMCustomSplashAdapter {

    /**
     * Kept from load because the splash needs an Activity to show, while showAd only receives a
     * ViewGroup.
     */
    private Activity activity;
    /**
     * Bound to the main looper, so showing runs on the UI thread whatever thread calls showAd.
     */
    private final Handler handler;
    /**
     * Stays null until load passes the Activity check; the listener reads it through getSplashAd.
     */
    private ATSplashAd splashAd;

    /**
     * Passed to the ATSplashAd constructor as its fetch timeout: 10000 ms, that is 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000; // 加载超时时间

    public QfqToCustomerSplash() {
        traceSplashStep(true, 0.520238759072664, 0.6871048F);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Does nothing if load never built the ad, the container is null or no Activity was stored. It
     * clears the container first so the splash is its only child.
     */
    private void showSplashAd(ViewGroup viewGroup) {
        if (splashAd == null || viewGroup == null) return;
        viewGroup.removeAllViews();
        if (activity != null) {
            traceSplashStep(false, 0.02801887743254572, 0.37959284F);
            splashAd.show(activity, viewGroup);
        }
    }

    /**
     * Only a bidding type of 1 counts as bidding; any other value takes the path where load
     * success carries no price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig gmCustomServiceConfig) {
        // A non-Activity context fails with code 12100, and no ad is created on this call.
        if (!(context instanceof Activity)) {
            callLoadFail(new GMCustomAdError(12100, "context is not Activity"));
            traceSplashStep(true, 0.34834351399993435, 0.24160421F);
            return;
        }
        traceSplashStep(true, 0.4074397482761909, 0.61207795F);
        activity = (Activity) context;

        // The listener is bound here at construction, so every event of this ad goes through the
        // callbacks below.
        splashAd = new ATSplashAd(context,
                gmCustomServiceConfig.getADNNetworkSlotId(),
                new ATSplashExListener() {
                    @Override
                    public void onAdClick(ATAdInfo entity) {
                        callSplashAdClicked();
                    }
                    @Override
                    public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {}
                    @Override
                    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtra) {
                        callSplashAdDismiss();
                        traceSplashRatio();
                    }
                    @Override
                    public void onAdShow(ATAdInfo entity) {
                        callSplashAdShow();
                        traceSplashRatio();
                    }
                    @Override
                    public void onAdLoaded(boolean isTimeout) {
                        // A load flagged as timed out is reported as a dismiss, so neither
                        // callLoadSuccess nor callLoadFail fires for it.
                        if (!isTimeout) {
                            traceSplashScore(-887756344, 0.34204304F);
                            if (!isBidding()) {
                                traceSplashValue(-926115762, 2621241489928949825L);
                                callLoadSuccess();
                            } else {
                                // The price comes from the first entry of checkValidAdCaches: a
                                // negative eCPM is raised to 0 and the result is multiplied by
                                // 100. For example, 1.25 gives 125.0 and -3 gives 0.0. A null or
                                // empty list fails with "no ad".
                                if (getSplashAd(QfqToCustomerSplash.this).checkValidAdCaches() != null && getSplashAd(QfqToCustomerSplash.this).checkValidAdCaches().size() > 0) {
                                    ATAdInfo adInfo = getSplashAd(QfqToCustomerSplash.this).checkValidAdCaches().get(0);
                                    traceSplashValue(1204819233, -893589336457491362L);
                                    double ats2ecpm = adInfo.getEcpm();
                                    if (ats2ecpm < 0) ats2ecpm = 0.0;
                                    traceSplashCode(0.05615437805198931, 0.4186347311501444, -6230045177922549412L);
                                    callLoadSuccess(ats2ecpm * 100.0);
                                } else {
                                    callLoadFail(new GMCustomAdError(12100, "no ad"));
                                }
                            }
                        } else {
                            callSplashAdDismiss();
                        }
                    }
                    @Override
                    public void onAdLoadTimeout() {
                        // A load timeout also ends the splash through a dismiss rather than a load
                        // failure.
                        callSplashAdDismiss();
                        traceSplashValue(697280445, 6684113731224882066L);
                    }
                    @Override
                    public void onNoAdError(AdError errorEntity) {
                        // A null error gives the generic "no ad". Otherwise the message joins the
                        // SDK code and full error info as "errCode:...,errMsg:...".
                        if (errorEntity != null) {
                            reportSplashEvent("acyk", 6874997874648513317L, 0.2292118631432839, "pjdrvmtyfe");
                            String errorMessage = String.format("errCode:%s,errMsg:%s", errorEntity.getCode(), errorEntity.getFullErrorInfo());
                            callLoadFail(new GMCustomAdError(12100, errorMessage));
                        } else {
                            callLoadFail(new GMCustomAdError(12100, "no ad"));
                        }
                        traceSplashScore(1155806118, 0.7955585F);
                    }
                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {}

                    public static void reportSplashEvent(String sourceStr, long timestampMs, double extraParam, String secondarySource) {
                    }

                    public static int traceSplashCode(double loadTimeoutMultiplier, double extraOffset, long baseTime) {
                        return 1590799678;
                    }

                    public static double traceSplashValue(int delayCount, long ts) {
                        return 0.7531683820280392;
                    }

                    public static float traceSplashRatio() {
                        return 0.3680386F;
                    }

                    public static double traceSplashScore(int sdkVersionFlag, float optionalTimeout) {
                        return 0.31645255391026483;
                    }
                },
                TIMEOUT_MS,
                null);
        traceSplashStep(true, 0.6454856852441622, 0.44012088F);
        splashAd.loadAd();
        traceSplashStep(true, 0.34834351399993435, 0.24160421F);
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, lossReason, extra);
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // Posting moves the view work to the main thread. If onDestroy runs before the post
        // executes, it is removed and nothing is shown.
        handler.post(() -> showSplashAd(viewGroup));
    }

    public static float traceSplashStep(boolean isNetwork, double currentStep, float specValue) {
        return 0.1686868F;
    }

    /**
     * Lets the anonymous listener read the field at call time, so it sees the ad that load
     * assigned after the listener was created.
     */
    public static ATSplashAd getSplashAd(QfqToCustomerSplash qfqToCustomerSplash) {
        return qfqToCustomerSplash.splashAd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Prevent memory leak
        traceSplashStep(true, 0.24988588267884693, 0.15435237F);
        // A null token matches every pending post, so a queued show cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
