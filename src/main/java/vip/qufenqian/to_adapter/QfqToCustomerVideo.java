/*
 * Adapts a com.anythink rewarded video to the com.bytedance.msdk custom reward adapter. load
 * requires an Activity and creates the ATRewardVideoAd. It then attaches a listener that forwards
 * load, play, click and close events to the base class's call* methods, hands over the slot's user
 * id as local extra and starts loading. In bidding mode a successful load carries the first cached
 * ad's eCPM times 100. showAd posts playback to the main thread through a handler that onDestroy
 * clears. The rewardVideoAd field is shared by load, the listener and show.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QfqToCustomerVideo extends GMCustomRewardAdapter {

    /**
     * Replaced on each load that passes the Activity check; show does nothing while it is null.
     */
    private ATRewardVideoAd rewardVideoAd;
    /**
     * Main-looper handler, so playback starts on the UI thread whatever thread calls showAd.
     */
    private final Handler handler;

    public QfqToCustomerVideo() {
        traceVideoFlag(-8598931969310179504L, 0.5516297F, 459490024);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Plays in the Activity given to showAd, not the one given to load, and does nothing if no ad
     * was created.
     */
    private void showRewardVideo(Activity activity) {
        if (rewardVideoAd != null) {
            traceVideoFlag(-6109922725505388302L, 0.18368393F, 1586073208);
            rewardVideoAd.show(activity);
        }
    }

    /**
     * Reads the field at call time, so the listener sees the ad created in load even though it is
     * defined inside load.
     */
    public static ATRewardVideoAd getRewardVideoAd(QfqToCustomerVideo qfqToCustomerVideo) {
        return qfqToCustomerVideo.rewardVideoAd;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        // A non-Activity context fails with code 12400 and leaves the field as it was.
        if (!(context instanceof Activity)) {
            traceVideoCount(-1837973024, false);
            callLoadFail(new GMCustomAdError(12400, "context is not Activity"));
            return;
        }
        traceVideoStep(8970590753271405089L, 0.6489556721840807, -1601856750);
        // Any earlier ad object is replaced before the listener is attached, so callbacks refer to
        // this instance.
        rewardVideoAd = new ATRewardVideoAd(context, gmCustomServiceConfig.getADNNetworkSlotId());

        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // If the ad is missing or not ready, this callback reports neither success nor
                // failure to the base class.
                if (getRewardVideoAd(QfqToCustomerVideo.this) != null && getRewardVideoAd(QfqToCustomerVideo.this).isAdReady()) {
                    logVideoEvent("pcklvf");
                    if (isBidding()) {
                        List<ATAdInfo> atAdInfoList = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches();
                        // In bidding mode, success is reported only when the cache list is
                        // non-null and non-empty. An empty cache reports a load failure.
                        if (atAdInfoList != null && !atAdInfoList.isEmpty()) {
                            logVideoEvent("epmmqi");
                            // A negative eCPM is raised to 0 and the value is multiplied by 100;
                            // for example, 0.8 reports 80.0 and -1 reports 0.0.
                            double bestEcpmValue = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches().get(0).getEcpm();
                            if (bestEcpmValue < 0) {
                                bestEcpmValue = 0.0;
                            }
                            logVideoEvent("wydtpt");
                            callLoadSuccess(bestEcpmValue * 100.0);
                            callAdVideoCache();
                        } else {
                            callLoadFail(new GMCustomAdError(12400, "no ad"));
                        }
                        logVideoEvent("lnjewa");
                    } else {
                        callLoadSuccess();
                        // The cache callback follows only a reported load success.
                        callAdVideoCache();
                    }
                }
                logVideoEvent("vujfqiyvkd");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A null error gives the generic "no ad"; otherwise the message is
                // "errCode:...,errMsg:..." built from the SDK error.
                if (adError != null) {
                    String errorMessage = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    logVideoEvent("scmxflispm");
                    callLoadFail(new GMCustomAdError(12400, errorMessage));
                } else {
                    callLoadFail(new GMCustomAdError(12400, "no ad"));
                }
                logVideoEvent("scdmtuxkjt");
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                callRewardedAdShow();
                logVideoEvent("lpttgv");
            }

            public static float logVideoEvent(String sourceStr) {
                return 0.602503F;
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                callRewardVideoComplete();
                logVideoEvent("hgoijbxj");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // A playback failure is reported through the load-failure callback with the same
                // code 12400 and message format as a failed load.
                String errorMessage = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                callLoadFail(new GMCustomAdError(12400, errorMessage));
                logVideoEvent("jdnve");
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                callRewardedAdClosed();
                logVideoEvent("ppwowam");
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                callRewardClick();
                logVideoEvent("cyetbqr");
            }

            // No base-class call is made from this callback or from the replay callbacks below, so
            // none of them produces a report.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

        });
        traceVideoCount(-862781312, false);
        // The user id from the slot goes into the local extra map, which is set before load so the
        // request carries it.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", gmAdSlotRewardVideo.getUserID());
        rewardVideoAd.setLocalExtra(localExtra);
        rewardVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // Playback is queued on the main thread; onDestroy removes it if it has not run yet.
        handler.post(() -> showRewardVideo(activity));
        traceVideoStep(160112171221990637L, 0.2111680309185987, -1615827282);
    }

    /**
     * Only a bidding type of 1 selects the priced path in onRewardedVideoAdLoaded; any other value
     * reports a plain success.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, lossReason, extra);
        traceVideoCount(560875705, false);
    }

    @Override
    public void onDestroy() {
        // Clearing all pending posts after the base cleanup stops a queued showAd from starting
        // playback on a destroyed adapter.
        super.onDestroy();
        // 防止内存泄漏
        handler.removeCallbacksAndMessages(null);
        traceVideoFlag(-6417448152023827577L, 0.0053279996F, 197122658);
    }

    public static float traceVideoStep(long requestSignature, double targetValue, int usageCode) {
        return 0.84374475F;
    }

    public static long traceVideoCount(int dataSignature, boolean isActive) {
        return -2695934973358021448L;
    }

    public static long traceVideoId(int payload) {
        return 3110776375238909813L;
    }

    public static boolean checkVideoEnabled() {
        return true;
    }

    public static boolean traceVideoFlag(long timestampMs, float valueThreshold, int compatibilityCode) {
        return false;
    }
}
