/*
 * Wraps a full-screen interstitial from the mediation SDK behind the banner-adapter interface,
 * with setCallback or loadBanner handing this adapter to an AdLoader as its AdRequester. requestAd
 * loads an ad, and deliverAd or deliverError pass the outcome on to the caller's listener. Both
 * entry points wait until the SDK config has loaded before queueing, registering a one-shot config
 * callback when it has not. On show, the attached listener records impressions with
 * FrequencyCapManager and fills the shared report with network, code ID and eCPM; on click it
 * records clicks. Error paths go through deliverError, which calls destroyAd, reports the event
 * and passes 11600 to the callback.
 */
package ads.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;

import app.ads.BaiduSlotOptions;
import ads.cache.StringUtils2;
import ads.gromore.AdManager;
import ads.mediation.AdLoadable;
import ads.mediation.BannerAdapter;
import app.codec2.CipherUtil;
import ad.frequency.FrequencyCapManager;
import ads.nativead.event.AdEvent;

/**
 * GroMore 插屏广告适配器。
 *
 * <p>封装穿山甲 GroMore 插屏广告的加载、展示以及回调事件的转发。</p>
 */
public class GromoreInterstitialAdapter extends AdSession
        implements ads.mediation.BannerAdapter, AdLoadable,
        AdLoader.AdRequester<GMInterstitialFullAd, ads.mediation.BannerAdapter.BannerEventListener> {

    /**
     * Created in the constructor from the source channel, the constant 7 and the ad ID; both
     * enqueue paths go through it.
     */
    private AdLoader loader;

    public GromoreInterstitialAdapter(AdRequest report, AdInfo source,
                                      String sessionId, Activity activity) {
        super(report, source, sessionId, activity, true);
        // Reassigns report to a request derived from the passed one, the constant 7 and the
        // resolved source, so later show events write platform, code ID and eCPM into this object.
        this.report = AdRequestFactory.create(report, 7, getSource());
        String sdk = getSource().getChannel();
        String pos = getSource().getAdId();
        // A null ad ID becomes an empty string, so AdLoader always receives a non-null position.
        if (pos == null) pos = "";
        this.loader = new AdLoader<>(sdk, 7, pos);
    }

    /**
     * Does not touch the SDK ad object; it only calls onFinish on the inherited listener when one
     * is set, while ad.destroy() happens in onInterstitialFullClosed.
     */
    private void destroyAd() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /** 构建 GMAdSlotInterstitialFull。 */
    private GMAdSlotInterstitialFull buildSlot() {
        // Slot options are a 600x600 image size, volume 0.5, orientation 1, bid notification on
        // and the device ID as user ID; download type is 0 only when the pop-confirm config value
        // is 0, so a config value of 2 gives 1.
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(report.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600).setVolume(0.5f).setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdManager.getInstance().getDeviceId())
                .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }

    /**
     * Static entry to destroyAd for callers holding an adapter reference, such as the show
     * callback below.
     */
    public static void dismissAd(GromoreInterstitialAdapter adapter) {
        adapter.destroyAd();
    }

    /**
     * 通过 GMInterstitialFullAdListener 构建回调。
     *
     * @param ad       用于获取广告 ECPM 信息及释放资源的广告对象
     * @param callback 外部回调实例，可为 null
     */
    private GMInterstitialFullAdListener createListener(
            GMInterstitialFullAd ad, final BannerEventListener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullClick() {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                // Platform and request ID stay null when the SDK has no eCPM info for the shown
                // ad, and resolveSessionId and recordClick then receive nulls.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String reqId = null;
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    String adn = showEcpm.getAdNetworkPlatformName();
                    String customAdn = showEcpm.getCustomAdNetworkPlatformName();
                    // resolveNetworkName combines the standard and custom network names into one
                    // platform name.
                    platform = StringUtils2.resolveNetworkName(adn, customAdn);
                }
                // The session ID comes from the same platform and request ID pair used in
                // onInterstitialFullShow, so the click and the impression are recorded under
                // matching keys.
                String sid = resolveSessionId(platform, reqId);
                FrequencyCapManager.getInstance().recordClick(sid,
                        4, platform);
                AdManager.getInstance().reportAdShown(platform, 7);
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad object is destroyed only on close, after which it must not be shown
                // again; the callback hears onDismiss afterwards.
                if (ad != null) ad.destroy();
                if (callback != null) callback.onDismiss();
            }

            @Override
            public void onInterstitialFullShow() {
                // 广告已展示，释放监听
                dismissAd(GromoreInterstitialAdapter.this);

                // These stay null when no eCPM info is available, and recordImpression, reportCall
                // and cacheIds then receive a null platform and eCPM.
                String platform = null;
                String reqId = null;
                String ecpm = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    String adn = showEcpm.getAdNetworkPlatformName();
                    String customAdn = showEcpm.getCustomAdNetworkPlatformName();
                    platform = StringUtils2.resolveNetworkName(adn, customAdn);
                    // The report gets platform and code ID only for a non-blank platform, but eCPM
                    // is written whenever eCPM info exists.
                    if (!StringUtils2.isBlank(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                    reqId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                String sid = resolveSessionId(platform, reqId);
                FrequencyCapManager.getInstance().recordImpression(sid,
                        4, ecpm, platform);
                reportCall(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", sid);
                // Caches platform and eCPM under the report type after frequency and call
                // reporting, before the external callback is told the ad showed.
                BaiduSlotOptions.cacheIds(report.getType(), platform, ecpm);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                // The SDK's error code and message go into the formatted message; the outward
                // callback still receives 11600 from deliverError, not error.code.
                String errorMsg = String.format(
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), error.code, error.message);
                deliverError(11600, errorMsg, callback);
            }

            // These events are ignored; only video errors are forwarded, through the same
            // deliverError path as show failures.
            @Override public void onAdLeftApplication() {}
            @Override public void onAdOpened() {}
            @Override public void onRewardVerify(@NonNull RewardItem rewardItem) {}
            @Override public void onSkippedVideo() {}
            @Override public void onVideoComplete() {}
            @Override public void onVideoError() {
                String errMsg = CipherUtil.decrypt(new byte[]{}, new byte[]{});
                deliverError(11600, errMsg, callback);
            }
        };
    }

    /**
     * If the SDK config is not loaded yet, queueing is deferred to a config callback that
     * unregisters itself before enqueueing, so it queues only once.
     */
    @Override
    public void setCallback(@NonNull AdEvent cb) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueRequest(GromoreInterstitialAdapter.this, cb);
                }
            });
        } else {
            loader.enqueueRequest(this, cb);
        }
    }

    // ---- 接口实现 ----

    @Override
    public void requestAd(final AdLoader.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad object can be created, so the callback gets 11600 and nothing
        // loads.
        if (getActivity() == null) {
            if (callback != null)
                callback.onError2(11600,
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(
                getActivity(), getSource().getAdId());
        interstitialAd.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            // Load alone is not treated as success; the callback waits for the cached event.
            @Override public void onInterstitialFullAdLoad() {}

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String failMsg = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                            adError.code, adError.message);
                    callback.onError2(11600, failMsg);
                }
            }

            @Override public void onInterstitialFullCached() {
                // Cached but not ready is reported as an error, so onLoaded only delivers an ad
                // that isReady.
                if (interstitialAd.isReady()) {
                    if (callback != null)
                        callback.onLoaded(getSource().getAdId(), interstitialAd);
                } else {
                    if (callback != null)
                        callback.onError2(11600,
                                CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void deliverAd(GMInterstitialFullAd adsItem,
                       BannerAdapter.BannerEventListener callback) {
        // Readiness is checked again at delivery; a null or no-longer-ready ad goes to
        // deliverError instead of being shown.
        if (adsItem != null && adsItem.isReady()) {
            // The listener is set before showAd so show and click events reach it.
            adsItem.setAdInterstitialFullListener(createListener(adsItem, callback));
            adsItem.showAd(getActivity());
        } else {
            deliverError(11600, CipherUtil.decrypt(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void deliverError(int code, String message,
                            BannerAdapter.BannerEventListener callback) {
        // Finishes the session before reporting, so every error path calls onFinish and then sends
        // the message to the callback with 11600, the channel and the placement.
        destroyAd();
        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                CipherUtil.decrypt(new byte[]{}, new byte[]{}), message);
        if (callback != null)
            callback.onBannerError(11600, message, getSource().getChannel(), getPlacement());
    }

    @Override
    public void loadBanner(ViewGroup container,
                           @NonNull final BannerAdapter.BannerEventListener listener) {
        // The timeout starts before the config wait, so time spent waiting for config counts
        // toward it.
        startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // This path carries a BannerEventListener, so it uses enqueueWithListener,
                    // whereas setCallback queues an AdEvent with enqueueRequest.
                    loader.enqueueWithListener(GromoreInterstitialAdapter.this, listener);
                }
            });
        } else {
            loader.enqueueWithListener(this, listener);
        }
    }

    @Override
    public void release() {
    }
}
