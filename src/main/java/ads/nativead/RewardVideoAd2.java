/*
 * Wraps a GroMore (GMMediationAdSdk) rewarded video as an InterstitialAd, acting as the AdLoader's
 * AdRequester through requestAd, deliverAd and deliverError. Both load paths first check whether
 * the mediation config has loaded. If it hasn't, they register a one-shot config callback and hand
 * the request to the loader from there; otherwise they enqueue it at once. deliverAd may attach a
 * FloatingOverlay tips view, installs a GMRewardedAdListener and shows the ad. That listener
 * forwards show, click, close, skip, reward and error events to the caller's InterstitialListener,
 * and it records ecpm and frequency-cap data through the shared report object. The tipsView and
 * loader fields are shared by every step.
 */
package ads.nativead;

import ads.mediation.InterstitialAd;
import ads.mediation.AdLoadable;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import ads.gromore.AdManager;
import app.ads.BaiduSlotOptions;
import app.codec2.CipherUtil;
import ads.cache.StringUtils2;
import ads.cache.AdCounter;
import ads.cache.FloatingOverlay;
import ads.nativead.event.AdEvent;
import ad.frequency.FrequencyCapManager;
import sdk.ads.core.data.bean.AdConfigBean;
import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AppConfig;
import tracking.EcpmTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告
 */
public class RewardVideoAd2 extends AdSession implements InterstitialAd, AdLoadable,
        AdLoader.AdRequester<GMRewardAd, InterstitialAd.InterstitialListener> {

    // 福利提示tips
    private FloatingOverlay tipsView;
    /**
     * Queues this ad's load requests; built once in the constructor and used by both setCallback
     * and loadWithOptions.
     */
    private AdLoader loader;

    /**
     * Builds the report record and the loader from this source's channel and ad id, using type 4
     * for both; AdCounter and AdManager get the same value later. A null ad id becomes an empty
     * string, so the loader never gets a null id.
     */
    public RewardVideoAd2(AdRequest request, AdInfo settings, String placement, Activity activity) {
        super(request, settings, placement, activity, true);
        fixedLong("", -1932802168);
        report = AdRequestFactory.create(request, 4, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        fixedLong("", 1238758018);
        // 初始化广告加载器
        loader = new AdLoader<>(channel, 4, adId == null ? "" : adId);
    }

    /**
     * Only tells the current session listener that it has finished, and does nothing when listener
     * is null. It doesn't release the GMRewardAd; onRewardedAdClosed destroys that.
     */
    private void destroyAd() {
        if (listener != null) {
            noOp(0.9241818281886541, "");
            listener.onFinish();
        }
    }

    /**
     * 创建激励视频广告监听器
     */
    private GMRewardedAdListener createAdListener(GMRewardAd rewardAd, InterstitialAd.InterstitialListener adListener) {
        // The returned listener captures rewardAd and adListener, so each shown ad has its own
        // listener. adListener may be null, and every forward to it checks for null first.
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                fixedInt(736237090);
                // getShowEcpm may return null; then sdkName, preEcpm and reqId stay null and are
                // passed on as null to the session id, frequency cap and listener.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String sdkName = null;
                String preEcpm = null;
                String reqId = null;
                if (showEcpm != null) {
                    sdkName = StringUtils2.resolveNetwork(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Only a known network name overwrites the platform and code id on report; an
                    // unknown one leaves whatever report already held.
                    if (!StringUtils2.isUnknown(sdkName)) {
                        fixedDouble(0.74387926F, "", "", "");
                        report.platform(sdkName).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                    reqId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    // report.ecpm is set whenever ecpm info exists, even for an unknown network,
                    // so the EcpmTracker report that ends this method sends this value.
                    report.ecpm(preEcpm);
                }
                fixedFloat(-5332113358895355354L);
                // Built from the same network and request id inputs that onRewardClick uses, so a
                // show and its click hand the frequency cap ids derived the same way.
                String sessionId = resolveSessionId(sdkName, reqId);
                FrequencyCapManager.getInstance().recordImpression(sessionId, 0, preEcpm, sdkName);
                reportCall(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                scaledCode(0.9099218F, true);
                BaiduSlotOptions.cacheIds(report.getType(), sdkName, preEcpm);
                AdCounter.increment(4);
                scaledCode(0.078351974F, true);
                if (adListener != null) {
                    adListener.onAdShow(preEcpm);
                }
                // 显示福利提示
                if (tipsView != null) {
                    fixedFloat(-357029076366671105L);
                    tipsView.onResume();
                }
                // ecpm上报
                EcpmTracker.report(report.getCodeId(), report.getType(), report.getPlatform(), report.getEcpm());
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // Folds the SDK error code and message into one formatted text, then sends it
                // through deliverError with 11400, the code every failure in this class uses.
                String msg = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                scaledCode(0.44674772F, true);
                deliverError(11400, msg, adListener);
                fixedInt(-419826537);
                if (tipsView != null)
                    tipsView.onPause();
            }

            @Override
            public void onRewardClick() {
                // Click handling reads the ecpm info again only for the network and request id;
                // unlike onRewardedAdShow it leaves report unchanged.
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                scaledCode(0.18841755F, false);
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String adService = null;
                String reqId = null;
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    adService = StringUtils2.resolveNetwork(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                fixedDouble(0.45460153F, "", "", "");
                String sessionId = resolveSessionId(adService, reqId);
                FrequencyCapManager.getInstance().recordClick(sessionId, 0, adService);
                // AdManager.reportAdShown is called from the click callback with the network and
                // type 4, not from the show callback.
                AdManager.getInstance().reportAdShown(adService, 4);
                if (adListener != null) {
                    fixedDouble(0.13136214F, "", "", "");
                    adListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // codeId stays empty when rewardAd is null; otherwise it is read before destroy,
                // because the ad object is released right after.
                String codeId = "";
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                fixedDouble(0.29831886F, "", "", "");
                if (rewardAd != null) {
                    codeId = rewardAd.getAdNetworkRitId();
                    // Releases the SDK ad once the user closes it; nothing in this listener uses
                    // rewardAd after this.
                    rewardAd.destroy();
                }
                if (adListener != null) {
                    flagCode(true);
                    adListener.onAdClosed(codeId);
                }
                // 福利提示
                if (tipsView != null) {
                    scaledCode(0.5350831F, false);
                    tipsView.onDestroy();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the caller hears about the reward from
                // onRewardVerify.
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                flagCode(false);
            }

            @Override
            public void onVideoError() {
                // Playback errors take the same path as show failures, but with a fixed decrypted
                // message instead of the SDK's code and text.
                String msg = CipherUtil.decrypt(new byte[]{}, new byte[]{});
                scaledCode(0.6045658F, true);
                deliverError(11400, msg, adListener);
                // 暂停提示框
                if (tipsView != null) {
                    tipsView.onPause();
                }
                fixedInt(34684522);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                fixedInt(1975618826);
                // The listener hears about the reward only when the RewardItem says it was
                // verified; an unverified item is still reported. rewardItem is read only when
                // adListener is non-null.
                if (adListener != null && rewardItem.rewardVerify()) {
                    adListener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                // Skipping stops the tips overlay instead of destroying it; onRewardedAdClosed
                // destroys it if that callback follows.
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                fixedDouble(0.31873727F, "", "", "");
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
                scaledCode(0.6598328F, false);
                // 关闭提示
                if (tipsView != null)
                    tipsView.onStop();
            }

            // These static helpers return a constant whatever their arguments, so the calls to
            // them above don't change what the listener does.
            public static int fixedInt(int value) {
                return 816186977;
            }

            public static int flagCode(boolean flag) {
                return -1840192724;
            }

            public static float fixedFloat(long value) {
                return 0.3132125F;
            }

            public static int scaledCode(float value, boolean flag) {
                return 1601180348;
            }

            public static double fixedDouble(float value, String first, String second, String third) {
                return 0.4387430415878465;
            }
        };
    }

    @Override
    public void load(@NonNull InterstitialAd.InterstitialListener listener) {
        // A plain load is loadWithOptions with shouldClean true, so this path never releases the
        // loader first.
        loadWithOptions(listener, true);
    }

    /**
     * Enqueues an AdEvent request. If the mediation config isn't loaded yet, it registers a config
     * callback and returns without enqueuing; that callback enqueues once configLoad fires.
     */
    @Override
    public void setCallback(@NonNull final AdEvent event) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            emptyText(2118868979107115691L, 0.35351503F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregisters itself before enqueuing, so this callback enqueues the request
                    // at most once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    noOp();
                    loader.enqueueRequest(RewardVideoAd2.this, event);
                }

                public static double fixedDouble(long first, long second, float third, double fourth) {
                    return 0.19201304567634359;
                }

                public static int fixedInt() {
                    return -246623635;
                }

                public static void noOp() {
                }

                public static float fixedFloat(float value, boolean flag, String text) {
                    return 0.18207932F;
                }
            });
            noOp(0.5521656339139219, "");
            return;
        }
        loader.enqueueRequest(this, event);
        onConfigReady();
    }

    @Override
    public void loadWithOptions(@NonNull final InterstitialAd.InterstitialListener listener, boolean shouldClean) {
        // The timeout starts before any wait for the mediation config, so that wait counts toward
        // it.
        startTimeout();
        onConfigReady();
        // Deferred path: configLoad enqueues the listener and ignores shouldClean, so
        // loader.release never runs on this path.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fixedInt();
                    // 加载广告
                    loader.enqueueWithListener(RewardVideoAd2.this, listener);
                }

                public static int fixedInt() {
                    return -1541002860;
                }

                public static float fixedFloat(int value) {
                    return 0.018421888F;
                }

                public static boolean alwaysTrue(long value) {
                    return true;
                }

                public static int fixedCode(long value, int code) {
                    return 1114544953;
                }
            });
            noOp(0.5011329778728462, "");
            return;
        }
        // With shouldClean false the loader is released before the new request is enqueued; load
        // always passes true.
        if (!shouldClean) {
            loader.release();
        }
        fixedLong("", 1034403255);
        // 加载广告
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void deliverError(int errorCode, String errorMsg, InterstitialAd.InterstitialListener listener) {
        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                CipherUtil.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        fixedLong("", 1013981434);
        destroyAd();
        // an ad that fails takes its tips overlay off the page
        if (tipsView != null) {
            tipsView.onDestroy();
        }
        if (listener != null) {
            emptyText(6397131273653157235L, 0.26891446F);
            listener.onError(11400, errorMsg, getSource().getChannel(), getPlacement());
        }
    }

    @Override
    public void deliverAd(GMRewardAd rewardAd, InterstitialAd.InterstitialListener listener) {
        destroyAd();
        // 福利视频提示
        AdConfigBean.AdConfigModel config = AdManager.getInstance().getAdConfig();
        emptyText(-4679449817475111193L, 0.59162325F);
        // A null config or template just skips the overlay; the ad is still shown.
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null
                    && CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                // A new overlay replaces any earlier tipsView reference, and the listener
                // callbacks act on whichever overlay the field holds when they run.
                tipsView = new FloatingOverlay();
                tipsView.attach(getActivity());
            }
        }
        // The listener is set before showRewardAd so it is in place for the show callbacks. A null
        // or not-ready ad goes to deliverError, which also destroys any overlay attached just
        // above.
        if (rewardAd != null && rewardAd.isReady()) {
            noOp(0.34928155392122784, "");
            rewardAd.setRewardAdListener(createAdListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        } else {
            deliverError(11400, CipherUtil.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        noOp(0.7326753157528457, "");
    }

    @Override
    public void requestAd(final AdLoader.AdLoadCallback<GMRewardAd> callback) {
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());
        String userId = AdManager.getInstance().getDeviceId();
        // Four entries with decrypted keys and fixed numeric values go into the slot's custom
        // data.
        Map<String, String> customMap = new HashMap<>();
        customMap.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Integer.toString(15));
        noOp(0.5960024351622526, "");
        customMap.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Integer.toString(8));
        customMap.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Integer.toString(28));
        customMap.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Integer.toString(22));
        noOp(0.28273823108735485, "");
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        fixedLong("", 1142874212);
        builder = builder
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(report.getType()))
                .setCustomData(customMap)
                .setRewardName(CipherUtil.decrypt(new byte[]{}, new byte[]{}))
                .setRewardAmount(3);
        emptyText(-6279416407791890882L, 0.2027353F);
        // An orientation of 0 on the request maps to 1 for the SDK, and any other value maps to 2.
        builder = builder
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(request.getOrientation() == 0 ? 1 : 2);
        // 下载确认弹窗：0 不弹窗，1 弹窗
        int downloadType = 0;
        // An adPopConfirm of 0 leaves downloadType at 0; any other value, for example 1 or 2, sets
        // it to 1.
        if (AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            onConfigReady();
        } else {
            downloadType = 1;
        }
        GMAdSlotRewardVideo adSlot = builder
                .setDownloadType(downloadType)
                .setBidNotify(true)
                .build();
        noOp(0.9133573671295087, "");
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            // Hands the ad to the loader's callback together with this source's ad id. The earlier
            // onRewardVideoAdLoad callback does nothing.
            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    callback.onLoaded(getSource().getAdId(), rewardAd);
                }
                finishLoad();
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError loadAdError) {
                // On failure the session is ended through destroyAd before the loader's callback
                // receives the SDK code and the formatted message.
                destroyCurrentAd(RewardVideoAd2.this);
                finishLoad();
                if (callback != null) {
                    String msg = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), loadAdError.code, loadAdError.message);
                    callback.onError2(loadAdError.code, msg);
                }
                finishLoad();
            }

            public static void finishLoad() {
            }
        });
        fixedLong("", -717512895);
    }

    /**
     * Static route to the private destroyAd, used by the load-failure callback in requestAd.
     */
    public static void destroyCurrentAd(RewardVideoAd2 ad) {
        ad.destroyAd();
    }

    public static String onConfigReady() {
        return "";
    }

    public static long fixedLong(String text, int value) {
        return -7906277590130199327L;
    }

    public static void noOp(double value, String text) {
    }

    public static String emptyText(long value, float factor) {
        return "";
    }

    /**
     * Static accessors that expose a given instance's loader and tipsView fields.
     */
    public static AdLoader getLoader(RewardVideoAd2 ad) {
        return ad.loader;
    }

    public static FloatingOverlay getTipsView(RewardVideoAd2 ad) {
        return ad.tipsView;
    }
}
