/*
 * Adapts the mediation SDK's native ads to the app's reward-adapter and ad-loading interfaces.
 * Callers pass a listener or event callback, which goes through a shared AdLoader once the
 * mediation config has loaded. As the loader's requester, requestAd fetches one native ad and
 * reports it or an error with code 11000. deliverAd then attaches click and show tracking that
 * updates the shared report, frequency caps and cached ids. Each entry point waits for the SDK
 * config callback when the config is not yet ready.
 */
package ads.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;

import ads.gromore.AdManager;
import app.util4.ScreenUtils2;
import ads.cache.StringUtils2;
import ads.mediation.AdLoadable;
import ads.mediation.RewardAdapter;
import app.ads.BaiduSlotOptions;
import app.codec2.CipherUtil;
import ad.frequency.FrequencyCapManager;
import ads.nativead.event.AdEvent;

import java.util.List;

public class GromoNativeAdapter extends AdSession implements RewardAdapter, AdLoadable, AdLoader.AdRequester<GMNativeAd, RewardAdapter.RewardListener> {
    private AdLoader loader;

    public GromoNativeAdapter(AdRequest request, AdInfo source, Activity activity) {
        super(request, source, activity, false);
        // The report is built once per adapter and is later changed in place by onAdShow with the
        // platform, code id and eCPM.
        this.report = AdRequestFactory.create(request, 0, getSource());
        String channelName = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the loader is never built with a null id.
        if (adId == null) adId = "";
        loader = new AdLoader(channelName, 0, adId);
    }

    @Override
    public void requestAd(final AdLoader.AdLoadCallback<GMNativeAd> callback) {
        // A new unified native ad object is made for each request, so repeated calls do not share
        // load state.
        GMUnifiedNativeAd mNativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        // The width is converted from px to dp while the height is passed unchanged. The download
        // type is 1 when the pop-confirm setting is nonzero (for example 2 gives 1) and 0
        // otherwise. Only one ad is asked for.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildBaiduOption(report.getType()))
                .setImageAdSize(
                        ScreenUtils2.pxToDp(getActivity(), request.getAdWidth()),
                        request.getAdHeight()
                )
                .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        mNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad is passed on. An empty list is reported as error 11000, so the
                // callback always gets exactly one outcome.
                if (list.size() > 0) {
                    if (callback != null) callback.onLoaded(getSource().getAdId(), list.get(0));
                } else {
                    if (callback != null)
                        callback.onError2(11000, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // The SDK error code and message are formatted into the message sent with the same
                // 11000 code used for an empty result.
                String errorMsg = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), error.code, error.message);
                if (callback != null) callback.onError2(11000, errorMsg);
            }
        });
    }

    @Override
    public void deliverAd(GMNativeAd ad, RewardListener rewardListener) {
        bindListener(ad, rewardListener);
    }

    private void bindListener(final GMNativeAd ad, final RewardListener listener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                // The click path reports the resolved platform to AdManager only when eCPM info is
                // available. The click itself is reported and forwarded either way.
                GMAdEcpmInfo info = ad.getShowEcpm();
                if (info != null) {
                    String realPlatform = StringUtils2.resolveNetworkName(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    AdManager.getInstance().reportAdShown(realPlatform, 0);
                }
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo info = ad.getShowEcpm();
                // These stay null when the SDK gives no eCPM info. The impression is then still
                // recorded and reported with null platform and eCPM.
                String platformName = null;
                String requestId = null;
                String ecpm = null;
                if (info != null) {
                    platformName = StringUtils2.resolveNetworkName(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    // The report's platform and code id are overwritten only for a non-empty
                    // resolved name, so an empty name keeps the earlier values.
                    if (!StringUtils2.isEmpty(platformName)) {
                        report.platform(platformName).codeId(info.getAdNetworkRitId()).extValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = info.getRequestId();
                    ecpm = info.getPreEcpm();
                    report.ecpm(ecpm);
                }
                // The same session id goes to both the frequency-cap record and the show report,
                // which keeps the two tied together.
                String impId = resolveSessionId(platformName, requestId);
                FrequencyCapManager.getInstance().recordImpression(impId, 5, ecpm, platformName);
                reportCall(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", impId);
                BaiduSlotOptions.cacheIds(report.getType(), platformName, ecpm);
            }
        });
        // The listener's onAdShow runs right after the SDK listener is attached, before the SDK's
        // own onAdShow callback fires.
        if (listener != null) listener.onAdShow(ad);
    }

    @Override
    public void setListener(final RewardListener listener) {
        // Wait for the mediation config before handing the request to the loader.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself before enqueueing, so it runs the request at most
            // once. The return stops a second, immediate enqueue.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueWithListener(GromoNativeAdapter.this, listener);
                }
            });
            return;
        }
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void deliverError(int code, String msg, RewardListener listener) {
        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) listener.onError(code, msg);
    }

    @Override
    public void loadReward(final RewardLoadCallback callback) {
        // Without a callback there is nothing to signal. Only readiness of the mediation config is
        // reported here, and no ad is loaded.
        if (callback == null) return;
        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.onLoaded();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    callback.onLoaded();
                }
            });
        }
    }

    @Override
    public void setCallback(@androidx.annotation.NonNull final AdEvent cb) {
        // This mirrors setListener but enqueues with an AdEvent callback through enqueueRequest
        // instead of a reward listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueRequest(GromoNativeAdapter.this, cb);
                }
            });
            return;
        }
        loader.enqueueRequest(this, cb);
    }

    /**
     * Static access to an adapter's private loader, for callers outside the instance.
     */
    public static AdLoader getLoader(GromoNativeAdapter adapter) {
        return adapter.loader;
    }
}
