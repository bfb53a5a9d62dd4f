/*
 * Loads one native express ad through the mediation SDK, renders it into a host container and
 * forwards show, click and error events to an InterstitialListener. The entry points are loadAd,
 * loadAdAsync and setCallback. Each waits for the SDK config to be loaded, then hands this adapter
 * to an AdLoader queue. The loader reaches the network through requestAd. deliverAd attaches the
 * event listener and starts rendering, and a successful render swaps the express view into the
 * container field set by loadAdAsync.
 */
package ads.nativead;

import ads.mediation.InterstitialAdapter;
import ads.mediation.AdLoadable;
import ads.mediation.InterstitialAdapter.InterstitialListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;
import app.ads.BaiduSlotOptions;
import app.codec2.CipherUtil;
import ads.gromore.AdManager;
import ads.nativead.event.AdEvent;
import ad.frequency.FrequencyCapManager;
import ads.cache.StringUtils2;
import app.util4.ScreenUtils2;

import java.util.List;

/** Native ad adapter via mediation SDK. */
public class GMNativeAdAdapter extends AdSession
        implements InterstitialAdapter, AdLoadable,
                   AdLoader.AdRequester<GMNativeAd, InterstitialAdapter.InterstitialListener> {

    /**
     * Queue keyed by the source channel and slot id, and the only route by which requests reach
     * requestAd.
     */
    private AdLoader loader;
    /**
     * Assigned only in loadAdAsync, then emptied and filled by the render-success and dislike
     * callbacks.
     */
    private ViewGroup container;

    public GMNativeAdAdapter(AdRequest request, AdInfo info, Activity activity) {
        super(request, info, activity, false);
        this.report = AdRequestFactory.create(request, 0, getSource());
        String loaderKey = getSource().getChannel();
        String adId = getSource().getAdId();
        // A missing ad id becomes an empty string, so the loader always receives a non-null slot
        // id.
        String slotId = adId != null ? adId : "";
        this.loader = new AdLoader<>(loaderKey, 0, slotId);
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull InterstitialListener listener) {
        // Passing true skips loader.release(), so the loader's existing state is kept.
        loadAdAsync(container, listener, true);
    }

    @Override
    public void loadAdAsync(ViewGroup container, @NonNull InterstitialListener listener, boolean canceled) {
        this.container = container;
        // Until the SDK config is loaded, a one-shot callback unregisters itself on arrival and
        // then enqueues; this path returns before the release step below.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueWithListener(GMNativeAdAdapter.this, listener);
                }
            });
            return;
        }
        // Only when the flag is false is the loader released before the new request is queued.
        if (!canceled) loader.release();
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void release() {}

    @Override
    public void setCallback(@NonNull AdEvent adEvent) {
        // Same config gate as loadAdAsync, but this path queues an AdEvent-based request and does
        // not touch the container.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueRequest(GMNativeAdAdapter.this, adEvent);
                }
            });
            return;
        }
        loader.enqueueRequest(this, adEvent);
    }

    // ── AdRequester ──────────────────────────────────────────────────────────────

    @Override
    public void requestAd(final AdLoader.AdLoadCallback<GMNativeAd> callback) {
        // A fresh unified ad object is created for each request, using the current activity and
        // the source ad id.
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());

        // Slot width is the request width converted from px to dp, and height 0 is passed.
        // Download type is 1 when the pop-confirm config is non-zero, otherwise 0. Exactly one ad
        // is requested, with bid notification on.
        ad.loadAd(
                new GMAdSlotNative.Builder()
                        .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(this.report.getType()))
                        .setImageAdSize(ScreenUtils2.pxToDp(getActivity(), request.getAdWidth()), 0)
                        .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                        .setAdCount(1)
                        .setBidNotify(true)
                        .build(),
                new GMNativeAdLoadCallback() {
                    @Override
                    public void onAdLoadedFail(@NonNull AdError adError) {
                        // The SDK code and message are formatted into the text reported under
                        // error code 11000.
                        String msg = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                        if (callback != null) callback.onError2(11000, msg);
                    }
                    @Override
                    public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                        // Only the first ad is used, and an empty list is reported as error 11000
                        // rather than as a load.
                        if (ads.size() > 0) {
                            if (callback != null) callback.onLoaded(getSource().getAdId(), ads.get(0));
                        } else {
                            if (callback != null) callback.onError2(11000, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                });
    }

    @Override
    public void deliverError(int code, String err, InterstitialAdapter.InterstitialListener listener) {
        // The failure is recorded first, then the code and text go to the listener if one is
        // present.
        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), err);
        if (listener != null) listener.onError(code, err);
    }

    @Override
    public void deliverAd(GMNativeAd ad, InterstitialAdapter.InterstitialListener listener) {
        // The listener is attached before render() so that the render callbacks below are
        // delivered to it.
        bindAdListener(ad, listener);
        ad.render();
    }

    private void bindAdListener(final GMNativeAd ad, final InterstitialAdapter.InterstitialListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                // All three stay null when the ad has no show-ecpm info, and resolveSessionId then
                // receives nulls.
                String platform = null;
                String reqId    = null;
                String ecpm     = null;

                GMAdEcpmInfo info = ad.getShowEcpm();
                if (info != null) {
                    platform = StringUtils2.resolveNetworkName(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value go into the report only for networks
                    // StringUtils2 recognises, while ecpm is recorded whenever info exists.
                    if (StringUtils2.isKnownNetwork(platform)) { report.platform(platform).codeId(info.getAdNetworkRitId()).extValue(CipherUtil.decrypt(new byte[]{}, new byte[]{})); }
                    reqId = info.getRequestId();
                    ecpm  = info.getPreEcpm();
                    report.ecpm(ecpm);
                }
                // The same session id feeds the impression cap record and the show report, tying
                // the two together.
                String sessionId = resolveSessionId(platform, reqId);
                FrequencyCapManager.getInstance().recordImpression(sessionId, 5, ecpm, platform);
                reportCall(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                // Platform and ecpm are cached under the report type after the impression has been
                // recorded.
                BaiduSlotOptions.cacheIds(report.getType(), platform, ecpm);
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClick() {
                // Click handling resolves platform and request id as onAdShow does, but without
                // reading ecpm.
                String reqId = null;
                GMAdEcpmInfo info = ad.getShowEcpm();
                String platform = null;
                if (info != null) {
                    reqId    = info.getRequestId();
                    platform = StringUtils2.resolveNetworkName(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                }
                String sessionId = resolveSessionId(platform, reqId);
                FrequencyCapManager.getInstance().recordClick(sessionId, 5, platform);
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                AdManager.getInstance().reportAdShown(platform, 0);
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onRenderSuccess(float w, float h) {
                if (ad != null && ad.getExpressView() != null) {
                    // Existing children are cleared so the container holds only this ad's express
                    // view.
                    container.removeAllViews();
                    container.addView(ad.getExpressView());
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures reuse deliverError with code 11000, so they are both reported
                // and forwarded to the listener.
                String err = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), code, msg);
                deliverError(11000, err, listener);
            }
        });

        // A dislike handler is set only when the ad supports dislike and an activity is available.
        // Choosing any reason empties the container.
        if (ad.hasDislike()) {
            Activity act = getActivity();
            if (act != null) {
                ad.setDislikeCallback(act, new GMDislikeCallback() {
                    @Override public void onShow() {}
                    @Override public void onSelected(int idx, @Nullable String reason) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }
                    @Override public void onCancel()  {}
                    @Override public void onRefuse()  {}
                });
            }
        }
    }

}
