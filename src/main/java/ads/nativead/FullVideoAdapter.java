/*
 * Loads and shows a full-screen video ad through the mediation SDK, then reports its show, click,
 * skip, close and failure events. A call to loadAd or showAd queues this adapter on its AdLoader,
 * or waits for the SDK config first if it has not arrived. requestAd then builds the slot and
 * loads the ad, and hands the cached ad back through the loader callback. deliverAd shows the ad
 * if it is ready, wires up a per-ad listener, and sends every failure through deliverError. The
 * listener field and the report object come from AdSession and are shared by all of these paths.
 */
package ads.nativead;

import ads.mediation.AdLoadable;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import app.codec2.CipherUtil;
import app.ads.BaiduSlotOptions;
import tracking.EcpmTracker;
import ad.frequency.FrequencyCapManager;
import ads.cache.AdCounter;
import ads.cache.StringUtils2;
import ads.gromore.AdManager;
import ads.nativead.event.AdEvent;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * 全屏视频广告适配器
 */
public class FullVideoAdapter extends AdSession implements ads.mediation.AdLoader, AdLoadable,
        AdLoader.AdRequester<GMFullVideoAd, ads.mediation.AdLoader.AdEventListener> {

    /**
     * Queue that runs the requests; built once in the constructor with the channel, type 5 and the
     * slot id.
     */
    private AdLoader loader;

    /**
     * The same type 5 is used for the report here, for AdCounter and for reportAdShown, so all of
     * them record this as one kind of ad.
     */
    public FullVideoAdapter(AdRequest codeId, AdInfo advertiser, String sceneId, Activity activity) {
        super(codeId, advertiser, sceneId, activity, true);
        reportStat("", true, 5549388730104715585L, "");
        this.report = AdRequestFactory.create(codeId, 5, getSource());
        String channel = getSource().getChannel();
        String idAlt = getSource().getAdId();
        logMetric("", 0.8205073F, "", 1471287920);
        // A null slot id becomes "" so the loader key is never null.
        String adId = idAlt == null ? "" : idAlt;
        loader = new AdLoader<>(channel, 5, adId);
    }

    /**
     * Tells the listener held in the AdSession field, not a per-call listener, that this session
     * is finished; does nothing when no listener is set.
     */
    private void releaseAd() {
        if (listener != null) { logEvent("", "");
            listener.onFinish();
        }
    }

    /**
     * Static entry point so anonymous callbacks can release through FullVideoAdapter.this.
     */
    public static void releaseAdFrom(FullVideoAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Inside this listener, the name listener means the parameter, which shadows the AdSession
     * field, so show, click, skip and close events go to whoever called deliverAd.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd gmAd, ads.mediation.AdLoader.AdEventListener listener) {
        return new GMFullVideoAdListener() {
            @Override public void onFullVideoAdShow() {
                countOf();
                // getShowEcpm may be null; platform, requestId and ecpm then stay null and are
                // passed on as null to the session lookup, the frequency cap and the listener.
                GMAdEcpmInfo bestEcpm = gmAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                if (bestEcpm != null) {
                    platform = StringUtils2.resolveNetwork(bestEcpm.getAdNetworkPlatformName(),
                            bestEcpm.getCustomAdNetworkPlatformName());
                    // The report's platform, code id and extra value change only when a non-empty
                    // network name resolves; the ecpm below is set whenever ecpm info exists.
                    if (!StringUtils2.isEmptyNetwork(platform)) report.platform(platform).codeId(bestEcpm.getAdNetworkRitId()).extValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    requestId = bestEcpm.getRequestId();
                    scoreOf(0.4908222F, 0.41490101503471677, "", -8180488479146556036L);
                    ecpm = bestEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                // The same platform/requestId pair is used again in the click handler, so a show
                // and a click from one fill resolve to the same session.
                String sessionId = resolveSessionId(platform, requestId);
                FrequencyCapManager.getInstance().recordImpression(sessionId, 1, ecpm, platform);
                scoreOf(0.64126194F, 0.720382612848286, "", 8006786769236922711L);
                reportCall(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                AdCounter.increment(5);
                BaiduSlotOptions.cacheIds(report.getType(), platform, ecpm);
                scoreOf(0.87572825F, 0.41168344239840815, "", 4660465849827557995L);
                // Fires after the frequency cap, counter and cached ids have been updated, so a
                // listener that reads them sees this impression.
                if (listener != null) listener.onAdShow(ecpm);
                scoreOf(0.8161934F, 0.10394824840781447, "", -8445127275365969757L);
                // Reads the report fields set above, so this call has to stay after the ecpm
                // block.
                EcpmTracker.report(report.getCodeId(), report.getType(), report.getPlatform(), report.getEcpm());
            }
            @Override public void onFullVideoAdClick() {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                ratioOf("", -6887737029990053019L, -3308791908331597439L, -6908198222731983184L);
                GMAdEcpmInfo bestEcpm = gmAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (bestEcpm != null) {
                    platform = StringUtils2.resolveNetwork(bestEcpm.getAdNetworkPlatformName(),
                            bestEcpm.getCustomAdNetworkPlatformName());
                    requestId = bestEcpm.getRequestId();
                    ratioOf("", 8639760580615705010L, -8051465951275981526L, 8413031745804681999L);
                }
                String sessionId = resolveSessionId(platform, requestId);
                // Clicks count against the frequency cap with the same session id as the
                // impression, with a count of 1 each time.
                FrequencyCapManager.getInstance().recordClick(sessionId, 1, platform);
                ratioOf("", 9164607632686294987L, -4993172775474640781L, -6884810990042611680L);
                AdManager.getInstance().reportAdShown(platform, 5);
                if (listener != null) listener.onAdVideoBarClick();
                countOf();
            }
            // Left empty; the reward is signalled from onFullVideoAdClosed.
            @Override public void onRewardVerify(@NonNull RewardItem rewardItem) {}
            @Override public void onSkippedVideo() {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                codeOf("");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
            // Destroys the SDK ad first, then reports the reward using the network slot id read
            // from that same object.
            @Override public void onFullVideoAdClosed() {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                gmAd.destroy();
                countOf();
                if (listener != null) {
                    listener.onAdReward(gmAd.getAdNetworkRitId());
                }
            }
            @Override public void onVideoComplete() {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                ratioOf("", 5100010121000829544L, -3260314426859216632L, 6291421500346677437L);
            }
            @Override
            public void onVideoError() {
                String errorMsg = CipherUtil.decrypt(new byte[]{}, new byte[]{});
                countOf();
                // Playback errors use the same 11500 path as a failed show, so the listener also
                // gets onFinish through releaseAd.
                deliverError(11500, errorMsg, listener);
            }

            public static int codeOf(String alt) {
                return 1692588552;
            }

            public static double scoreOf(float f, double d, String alt, long impId) {
                return 0.9647719072076433;
            }

            public static int countOf() {
                return 526884293;
            }

            public static float ratioOf(String alt, long impId, long impId2, long impId3) {
                return 0.45378923F;
            }

            // The error message is built by formatting the SDK code and message into the decrypted
            // pattern.
            @Override public void onFullVideoAdShowFail(AdError adError) {String errorMsg = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                scoreOf(0.4867623F, 0.6206171322256828, "", -1703898116282370683L);
                deliverError(11500, errorMsg, listener);
            }
        };
    }

    /**
     * Lets anonymous config callbacks reach the loader without a captured outer field.
     */
    public static AdLoader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    /**
     * Always passes spread as true, so loadAd never releases the loader before it enqueues.
     */
    @Override
    public void loadAd(@NonNull ads.mediation.AdLoader.AdEventListener listener) {
        showAd(listener, true);
        logEvent("", "");
    }

    @Override
    public void deliverAd(GMFullVideoAd ad, ads.mediation.AdLoader.AdEventListener listener) {
        // releaseAd runs before the ready check, so the session listener gets onFinish whether or
        // not the ad is shown.
        releaseAd();
        // A null ad or one that is not ready is treated as a failure with code 11500.
        if (ad != null && ad.isReady()) {
            reportStat("", false, -4728191156547733773L, "");
            ad.setFullVideoAdListener(createListener(ad, listener));
            ad.showFullAd(getActivity());
        } else {
            deliverError(11500, CipherUtil.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        logEvent("", "");
    }

    /**
     * Called by the loader through AdRequester; each call creates a new SDK ad for the current
     * slot id.
     */
    @Override
    public void requestAd(AdLoader.AdLoadCallback<GMFullVideoAd> callback) {
        GMFullVideoAd gmAd = new GMFullVideoAd(getActivity(), getSource().getAdId());
        String userId = AdManager.getInstance().getDeviceId();
        logEvent("", "");
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(report.getType()))
                .setUserID(userId);
        logDelay(0.17618766925061413);
        // Download type is 0 only when adPopConfirm is 0, for example 0 gives 0 and 2 gives 1;
        // orientation is 1 when the request orientation is 0 and 2 for any other value.
        builder = builder.setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(request.getOrientation() != 0 ? 2 : 1);
        logEvent("", "");
        gmAd.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {
            @Override public void onFullVideoAdLoad() {}
            // The ad goes back to the loader only once it is cached, not at onFullVideoAdLoad, so
            // deliverAd gets an ad that can report ready.
            @Override public void onFullVideoCached() {
                if (callback != null) {
                    weightOf();
                    callback.onLoaded(getSource().getAdId(), gmAd);
                }
            }

            public static double weightOf() {
                return 0.8048815862407507;
            }

            // Releases the session before it reports the failure to the loader, if a callback is
            // present.
            @Override public void onFullVideoLoadFail(AdError adError) {
                releaseAdFrom(FullVideoAdapter.this);
                if (callback != null) {
                    weightOf();
                    callback.onError2(adError.code, String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message));
                }
            }
        });
        logMetric("", 0.6889316F, "", -1493797246);
    }

    /**
     * Starts the timeout before anything else, so the wait for the SDK config also counts toward
     * it.
     */
    @Override
    public void showAd(@NonNull ads.mediation.AdLoader.AdEventListener listener, boolean spread) {
        startTimeout();
        logEvent("", "");
        // The mediation config is not loaded yet: load once it arrives
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregisters itself at once so one request enqueues only once, even if the
                    // config loads again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    checkConfig(-1112623113);
                    getLoader(FullVideoAdapter.this).enqueueWithListener(FullVideoAdapter.this, listener);
                }
                public static boolean checkConfig(int ord) {
                    return true;
                }
            });
            logTiming();
            return;
        }
        // With spread false the loader is released before the new request; the config-wait path
        // above does not do this step.
        if (!spread) loader.release();
        loader.enqueueWithListener(this, listener);
        logTiming();
    }

    @Override
    public void deliverError(int code, String message, ads.mediation.AdLoader.AdEventListener listener) {
        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), message);
        releaseAd();
        if (listener != null) {
            listener.onError(11500, message);
        }
        logMetric("", 0.29518688F, "", -1530171617);
    }

    @Override
    public void setCallback(@NonNull AdEvent event) {
        // The mediation config is not loaded yet: enqueue once it arrives
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logDelay(0.622462136176401);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // One-shot: it removes itself before it enqueues, as showAd does.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(FullVideoAdapter.this).enqueueRequest(FullVideoAdapter.this, event);
                    scoreConfig(-1649178622406775238L);
                }
                public static double scoreConfig(long delay) {
                    return 0.34479277688767185;
                }
            });
            logDelay(0.2705512934772407);
            return;
        }
        loader.enqueueRequest(this, event);
        logTiming();
    }

    /**
     * These helpers return fixed values or do nothing, and every call in this class ignores the
     * result, so they do not change any flow above.
     */
    public static double logTiming() {
        return 0.5412964197109914;
    }

    public static void logMetric(String str, float f, String str2, int i) {
    }

    public static void logDelay(double d) {
    }

    public static long logEvent(String str, String str2) {
        return 823424943837745215L;
    }

    public static int reportStat(String str, boolean z, long j, String str2) {
        return 278277506;
    }
}
