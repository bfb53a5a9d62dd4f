/*
 * Connects a mediation framework's custom interstitial slot to the network SDK's
 * UnifiedInterstitialAD. load creates the network ad for an Activity context and starts loading
 * it. An inline listener turns each network callback (receive, no-ad, exposure, click, close,
 * leave-app, open) into the matching call on the base adapter. The single ad field is read by
 * isReadyStatus, showAd, receiveBidResult and onDestroy, so load has to run first. Shows are
 * posted to a main-thread handler, and in bidding mode the loaded ad's eCPM is reported as the
 * price.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * 插屏自定义Adapter
 */
public class QfqGdtCustomerInterstitial extends GMCustomInterstitialAdapter {
    /**
     * Null until load runs with an Activity context; isReadyStatus and showAdNow check for null
     * before using it.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Bound to the main looper, so showAd may be called from any thread; onDestroy drops whatever
     * it still has queued.
     */
    private final Handler handler;

    public QfqGdtCustomerInterstitial() {
        unusedBoolean(-516723873658350614L, 0.58412826F, 0.9646493552510241);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs on the main thread through the handler, and does nothing if load never created an ad.
     */
    private void showAdNow(Activity activity) {
        if (null != interstitialAd) {
            interstitialAd.show(activity);
        }
        unusedString();
    }

    /**
     * Static accessor the anonymous listener uses to read the eCPM of the ad that has just
     * arrived.
     */
    public static UnifiedInterstitialAD getInterstitialAd(QfqGdtCustomerInterstitial interstitial) {
        return interstitial.interstitialAd;
    }

    /**
     * True only when the base adapter's bidding type equals 1; any other value takes the plain
     * load-success path.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready needs an existing ad that the network SDK still reports as valid, so an ad that
        // has expired after loading reads as not ready.
        if (interstitialAd != null && interstitialAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            unusedInt(4632093875847975193L, 0.7655433223129327);
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, GMAdSlotInterstitial gmAdSlotInterstitial, GMCustomServiceConfig serviceConfig) {
        // The network interstitial needs an Activity, so any other Context fails the load at once
        // instead of creating an ad.
        if (context instanceof Activity) {
            // The ad is assigned here, before loadAD is called, so onADReceive can read its eCPM
            // through getInterstitialAd.
            interstitialAd = new UnifiedInterstitialAD((Activity) context, serviceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (isBidding()) {
                        unusedInt3(1089207801979242850L, 0.8615614F, -1461704531);
                        double maxPrice = getInterstitialAd(QfqGdtCustomerInterstitial.this).getECPM();
                        // A negative eCPM is clamped, so for example -1 is reported as a bid price
                        // of 0.
                        if (maxPrice < 0) {
                            maxPrice = 0;
                        }
                        callLoadSuccess(maxPrice);
                    } else {
                        unusedInt3(4947817334022408177L, 0.8594708F, -1251393340);
                        callLoadSuccess();
                    }
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, using code 40000 and the message "no ad".
                    if (adError != null) {
                        unusedInt2(0.8358824774357514, 0.49322504F, 0.2356000690652933);
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                    unusedInt3(177511473098422129L, 0.43754035F, -529495282);
                }

                @Override
                public void onADExposure() {
                    // The show is reported to the framework on exposure, while onADOpened reports
                    // a separate opened event.
                    callInterstitialShow();
                    unusedString2(6598470252707784551L, 0.5463530963213344, 0.2849314561780171, 0.03439360506535061);
                }

                @Override
                public void onADClicked() {
                    callInterstitialAdClick();
                    unusedInt3(1451216394619905218L, 0.8862147F, -1300928419);
                }

                @Override
                public void onADClosed() {
                    callInterstitialClosed();
                    unusedString2(8613551212308608341L, 0.59701701462509, 0.7529188930638571, 0.9069876819008746);
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }

                @Override
                public void onADLeftApplication() {
                    callInterstitialAdLeftApplication();
                    unusedInt2(0.7919274301678487, 0.8687914F, 0.5655598857888285);
                }

                @Override
                public void onADOpened() {
                    callInterstitialAdOpened();
                    unusedInt2(0.6919067915954817, 0.98332226F, 0.3839112463434584);
                }

                public static String unusedString2(long unusedLong, double unusedDouble, double unusedDouble2, double unusedDouble3) {
                    return "xfdynvkjs";
                }

                public static int unusedInt2(double unusedDouble, float unusedFloat, double unusedDouble2) {
                    return 26524930;
                }

                public static int unusedInt3(long unusedLong, float unusedFloat, int unusedInt) {
                    return 1351921062;
                }
            });
            //加载广告
            interstitialAd.loadAD();
        } else {
            // No ad object is created on this path, so interstitialAd keeps whatever value it
            // already had.
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }
        unusedBoolean(-174670393005822031L, 0.3841387F, 0.9083418344473583);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unusedBoolean(-5232902944696421250L, 0.11844784F, 0.6867710546709829);
        // Removes any show that showAd posted but that has not yet run, so it cannot fire after
        // the network ad below is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        unusedFloat(0.871837657228256, "kqi", "fahdapmwk", false);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> mExtraData) {
        // A win sends winnerPrice as expectCostPrice. A loss sends fixed lossReason 1, winPrice 0
        // and adnId 2, and ignores the loseReason and winnerPrice arguments.
        super.receiveBidResult(win, winnerPrice, loseReason, mExtraData);
        Map<String, Object> winInfo = new HashMap<>();
        unusedString();
        if (win) {
            winInfo.put("expectCostPrice", winnerPrice);
            // Uses the ad created by load, so this expects load to have run with an Activity
            // context.
            interstitialAd.sendWinNotification(winInfo);
        } else {
            unusedInt(-6875736647721518519L, 0.853004799468367);
            winInfo.put("lossReason", 1);
            winInfo.put("winPrice", 0);
            winInfo.put("adnId", 2);
            interstitialAd.sendLossNotification(winInfo);
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Posting defers the show to the main looper even when the caller is already on the main
        // thread, so it runs after the current message finishes.
        handler.post(() -> showAdNow(activity));

    }

    public static int unusedInt(long unusedLong, double unusedDouble) {
        return 1419390260;
    }

    public static String unusedString() {
        return "sbirykpp";
    }

    public static boolean unusedBoolean(long unusedLong, float unusedFloat, double unusedDouble) {
        return false;
    }

    public static int unusedIntValue() {
        return 340588676;
    }

    public static float unusedFloat(double unusedDouble, String unusedString, String unusedString2, boolean unusedBoolean) {
        return 0.7956986F;
    }
}
