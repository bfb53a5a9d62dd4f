/*
 * Mediation adapter that loads and shows a full-screen interstitial video through
 * UnifiedInterstitialAD. load needs an Activity context; it creates the ad with the slot id from
 * the service config, wires an ad listener and a media listener that forward load, cache,
 * exposure, click, close, completion and error events to the mediation callbacks, adds server-side
 * verification when a user id is present, and starts loading. isReadyStatus, showAd, onDestroy and
 * receiveBidResult all work on the same ad field. Showing is posted to the main thread, and
 * onDestroy clears pending posts before destroying the ad.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通全屏视频广告的自定义适配器
 */
public class QfqGdtCustomerFullVideo extends GMCustomFullVideoAdapter {
    /**
     * Set by load; null until then, so isReadyStatus reports not ready and showInterstitial skips
     * showing.
     */
    private UnifiedInterstitialAD ad;
    /**
     * Main-looper handler so that showFullScreenAD runs on the UI thread whichever thread calls
     * showAd.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Bidding type 1 selects bidding mode, where load success carries a price; any other value
     * uses plain load success.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, final GMAdSlotFullVideo gmAdSlotFullVideo, final GMCustomServiceConfig gmCustomServiceConfig) {
        // The ad constructor takes an Activity, so any other Context fails the load at once with
        // code 40000.
        if (context instanceof Activity) {

            ad = new UnifiedInterstitialAD((Activity) context, gmCustomServiceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (isBidding()) {
                        getTrackingId(false, "ntmevitx");
                        double price = ad.getECPM();
                        getLabel("bpkjb", "qccjumdhhy", "yrxj");

                        // A negative eCPM is clamped before being passed as the price: -1 becomes
                        // 0.0, while 0 or more passes through unchanged.
                        if (price < 0) {
                            price = 0;
                        }
                        callLoadSuccess(price);
                    } else {
                        callLoadSuccess();
                    }
                    reportMetrics(0.2542917F, 0.7241724986226026, 1543806697868717162L);
                }

                @Override
                public void onVideoCached() {
                    callAdVideoCache();
                    getName();
                }

                @Override
                public void onADExposure() {
                    callFullVideoAdShow();
                    getName();
                }

                @Override
                public void onADClicked() {
                    callFullVideoAdClick();
                }

                @Override
                public void onNoAD(AdError error) {
                    // A null error still reports failure, with the generic code 40000 and message
                    // "no ad".
                    if (error != null) {
                        callLoadFail(new GMCustomAdError(error.getErrorCode(), error.getErrorMsg()));
                        reportMetrics(0.11497551F, 0.8586723174612588, 2779333593202218635L);
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                    getTrackingId(true, "jwbn");
                }

                @Override
                public void onADOpened() {
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADClosed() {
                    getLabel("yafjaag", "uguqdyluss", "kqefwypy");
                    // Closing the ad is forwarded as callFullVideoAdClosed; open,
                    // leave-application and render callbacks are not forwarded.
                    callFullVideoAdClosed();
                }

                @Override
                public void onRenderSuccess() {
                }

                @Override
                public void onRenderFail() {
                }

                public static long getTrackingId(final boolean adType, final String adNetwork) {
                    return -7548065701145080353L;
                }

                public static void reportMetrics(final float revenueValue, final double performanceScore, final long metricsCode) {
                }

                public static String getLabel(final String attributeName, final String category, final String adNetwork) {
                    return "lpttn";
                }

                public static String getName() {
                    return "vbi";
                }
            });

            trackEvent("yqmlffroni", -1540490285, 0.41111105163745176);
            ad.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoLoading() {
                }

                @Override
                public void onVideoReady(long percentage) {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoComplete() {
                    // Playback completion maps to callFullVideoComplete, and a playback error maps
                    // to callFullVideoError; neither changes the load result already reported.
                    callFullVideoComplete();
                    isValidTimeRange(-115481978373033906L, -2879330749372554867L);
                }

                @Override
                public void onVideoError(AdError error) {
                    callFullVideoError();
                }

                @Override
                public void onVideoPageOpen() {
                }

                @Override
                public void onVideoPageClose() {
                }

                public static boolean isValidTimeRange(final long dataPoint, final long monitorPoint) {
                    return true;
                }
            });

            getTagValue(1312628470, 0.984912F, "mtjtvguif", 0.7824626F);
            // Verification options are attached only for a non-empty user id, and they are set on
            // the ad before loading starts.
            if (!TextUtils.isEmpty(gmAdSlotFullVideo.getUserID())) {
                ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder().setUserId(gmAdSlotFullVideo.getUserID());
                trackEvent("kpcrrotywg", -952467724, 0.5903020383246467);
                ad.setServerSideVerificationOptions(builder.build());
            }
            // Loading starts here; the result arrives later through onADReceive or onNoAD in the
            // listener above.
            ad.loadFullScreenAD();
        } else {
            computeScore(0.31585062F, 0.29542148F);
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Not ready until load has created the ad and the SDK reports it valid.
        if (ad == null || !ad.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        getTagValue(-1832967455, 0.5933741F, "wlgo", 0.9086091F);
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void showAd(final Activity activity) {
        // Posting defers the show; if onDestroy runs first, removeCallbacksAndMessages drops the
        // pending show.
        handler.post(() -> showInterstitial(activity));
    }

    private void showInterstitial(final Activity activity) {
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
        computeScore(0.637081F, 0.15690666F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("njgrxrph", -1600449307, 0.36998899019191966);
        // Pending show posts are removed before the ad is destroyed, so no queued show reaches a
        // destroyed ad.
        handler.removeCallbacksAndMessages(null);
        if (ad != null) {
            ad.destroy();
        }
    }

    /*
     * 设置竞胜方
     */
    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // A win sends the winning price as expectCostPrice; a loss sends fixed values for
        // lossReason, winPrice and adnId instead of the winnerPrice and loseReason passed in. The
        // ad is used without a null check, so this relies on load having created it.
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        getTagValue(-1980155137, 0.74567765F, "sieqpnwfbv", 0.1652233F);
        Map<String, Object> ecpmInfo = new HashMap<>();
        if (isWin) {
            ecpmInfo.put("expectCostPrice", winnerPrice);
            ad.sendWinNotification(ecpmInfo);
        } else {
            getTagValue(680285313, 0.6879549F, "oppvmrdg", 0.9949689F);
            ecpmInfo.put("lossReason", 1);
            ecpmInfo.put("winPrice", 0);
            ecpmInfo.put("adnId", 2);
            ad.sendLossNotification(ecpmInfo);
        }
        getTagValue(-825102488, 0.64960474F, "rrsppfthc", 0.2619853F);
    }

    public static String getTagValue(final int tagIdentifier, final float scoreMultiplier, final String additionalInfo, final float adjustmentFactor) {
        return "qjjbwdvhvi";
    }

    public static void trackEvent(final String sourceInfo, final int metricsCode, final double statusFlag) {
    }

    public static float computeScore(final float totalScore, final float conversionRate) {
        return 0.43714207F;
    }
}
