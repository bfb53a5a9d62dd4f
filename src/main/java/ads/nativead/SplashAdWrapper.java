/*
 * Loads a mediated splash ad, shows it in a container supplied by the caller and passes its
 * lifecycle to a SplashListener. showSplash checks the container and builds the slot. Unless
 * forced waterfall mode is on, it also builds a Pangle fallback request, then starts loading with
 * a SplashLoadCallback. When loading succeeds, that callback calls showSplashAd, which attaches
 * the event listener and puts the ad in the container. showSplashAd reads the container and
 * splashAd fields that showSplash sets, so showSplash must run first. Each failure path in the
 * load callback and in the show checks goes through reportFailure, which logs an event and
 * notifies the listener.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ads.BaiduSlotOptions;
import ads.cache.AdCounter;
import app.util4.ScreenUtils2;
import ads.cache.StringUtils2;
import app.codec2.CipherUtil;
import ad.frequency.FrequencyCapManager;
import ads.gromore.AdManager;
import ads.mediation.SplashAdapter;
import ads.mediation.SplashAdapter.SplashListener;

import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * 开屏广告适配器
 */
public class SplashAdWrapper extends AdSession implements SplashAdapter {

    /**
     * Load timeout given to the slot builder in milliseconds, so 10000 means ten seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Set anew on each showSplash call, and destroy and the load callback act on whichever
     * instance was set last.
     */
    private GMSplashAd splashAd;
    private ViewGroup container;
    /**
     * Lets the listener's onSplashSkip fire at most once per wrapper, even if the SDK reports the
     * impression again, because nothing resets it.
     */
    private boolean shown;

    public SplashAdWrapper(AdRequest request, AdInfo source, String viewParent, Activity scene) {
        super(request, source, viewParent, scene, false);
        shown = false;
        // This report object collects the platform, code id and eCPM once the ad shows, and its
        // type selects the Baidu slot options.
        report = AdRequestFactory.create(request, 1, getSource());
    }

    /**
     * Reads the live ad config on every call, so a config change affects the next showSplash, and
     * only the value 1 counts as forced waterfall.
     */
    private boolean isForceWaterfall() {
        return AdManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * Static accessor that SplashLoadCallback uses to reach the ad created in showSplash; it
     * returns null before the first showSplash.
     */
    public static GMSplashAd getSplashAd(SplashAdWrapper wrapper) {
        return wrapper.splashAd;
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void loadSplash(ViewGroup group, @NonNull SplashListener listener) {
        // Loading and showing are one step here, because showSplash never reads the preload flag
        // passed as true.
        showSplash(group, listener, true);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashListener listener, boolean preload) {
        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");

        // Stored before the visibility check so that showSplashAd can later check this same
        // container again and fill it.
        this.container = container;
        // A container that is INVISIBLE or GONE fails at once, before any SDK object is created.
        if (container.getVisibility() != View.VISIBLE) {
            reportFailure(11100, CipherUtil.decrypt(new byte[]{}, new byte[]{}), listener);
            return;
        }

        splashAd = new GMSplashAd(getActivity(), getSource().getAdId());

        // A zero width or height in the request means screen size; for example, a request of 0x600
        // on a screen 1080 wide gives 1080x600.
        int width = this.request.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : this.request.getAdWidth();
        int height = this.request.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : this.request.getAdHeight();

        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(report.getType()))
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject(CipherUtil.decrypt(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
                .build();

        // Outside forced waterfall mode a Pangle bottom-line request is required
        PangleNetworkRequestInfo pangleNetworkRequestInfo = null;
        if (!isForceWaterfall()) {
            // The request key and the config's splash bottom code must both be non-blank; if the
            // csj_unEnable block is missing, csjCodeId stays null and the request fails.
            String csjAdid = AdCounter.getRequestKey(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            String csjCodeId = null;
            if (AdManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!StringUtils2.isBlank(AdManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    csjCodeId = AdManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            if (StringUtils2.isBlank(csjAdid) || StringUtils2.isBlank(csjCodeId)) {
                reportFailure(11100, CipherUtil.decrypt(new byte[]{}, new byte[]{}), listener);
                return;
            }
            pangleNetworkRequestInfo = new PangleNetworkRequestInfo(csjAdid, csjCodeId);
        }

        // The callback holds this wrapper and the listener, so a successful load leads back into
        // showSplashAd with the same listener.
        splashAd.loadAd(slot, pangleNetworkRequestInfo, new SplashLoadCallback(this, listener));
    }

    public void showSplashAd(GMSplashAd splashAd, SplashListener listener) {
        // The event listener is attached before the visibility check below, so it is registered
        // even when the show is abandoned.
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                // getShowEcpm may return null, and then platform and request id stay null and are
                // passed on as null.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                // Clicks and impressions derive the session id from the same platform and request
                // id, so the frequency cap counts both against one session.
                String sessionId = resolveSessionId(platform, requestId);
                FrequencyCapManager.getInstance().recordClick(sessionId, 3, platform);
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                AdManager.getInstance().reportAdShown(platform, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String platform = null;
                String price = null;
                String codeId = null;
                String requestId = null;
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                if (showEcpm != null) {
                    platform = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    codeId = showEcpm.getAdNetworkRitId();
                    // Platform, code id and the extra value go into the report only when a
                    // platform name resolved, but the eCPM is recorded whenever eCPM info exists.
                    if (!StringUtils2.isBlank(platform)) {
                        report.platform(platform).codeId(codeId).extValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    price = showEcpm.getPreEcpm();
                    report.ecpm(price);
                }
                String sessionId = resolveSessionId(platform, requestId);
                FrequencyCapManager.getInstance().recordImpression(sessionId, 3, price, platform);
                reportCall(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                // Caches platform and price under the report type after every impression, with
                // nulls when no eCPM info was available.
                BaiduSlotOptions.cacheIds(report.getType(), platform, price);
                // The shown flag keeps this listener call to a single time even if onAdShow fires
                // again.
                if (listener != null && !shown) {
                    listener.onSplashSkip(codeId, price);
                    shown = true;
                }
            }

            @Override
            public void onAdSkip() {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSplashShow();
                }
            }

            @Override
            public void onAdDismiss() {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdShowFail(AdError error) {
                // The show-failure detail is built from the SDK error's code and message, in the
                // same way as the load-failure detail in LoadFailRunnable.
                String format = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), error.code, error.message);
                reportFailure(11100, format, listener);
            }
        });

        // The container is checked again because time passes while loading; it must be visible
        // itself and also attached to a visible window.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            reportFailure(11100, CipherUtil.decrypt(new byte[]{}, new byte[]{}), listener);
            return;
        }

        splashAd.showAd(container);
    }

    /**
     * Logs a failure event with the reason as its detail, then gives the listener code 11100, the
     * reason and the placement; a null listener is skipped.
     */
    public void reportFailure(int code, String reason, SplashListener listener) {
        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                CipherUtil.decrypt(new byte[]{}, new byte[]{}), reason);
        if (listener != null) {
            listener.onSplashError(11100, reason, getPlacement());
        }
    }
}
