/*
 * Adapts an AnyThink native ad to the app's interstitial adapter and loader interfaces. loadAd or
 * loadAdAsync stores the target container and hands this object and its listener to an AdLoader.
 * Because the class is an AdLoader.AdRequester, requestAd loads the ad through ATNative and
 * reports it, or error code 12000, to a load callback. deliverAd attaches the reused
 * ATNativeAdView to the container, binds event listeners and renders the ad, while deliverError
 * forwards failures. Impressions and clicks update the shared report bean and the frequency-cap
 * records under a key built from network and show id.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util4.ScreenUtils2;
import ads.cache.StringUtils2;
import ads.mediation.AdLoadable;
import ads.mediation.InterstitialAdapter;
import ads.mediation.InterstitialAdapter.InterstitialListener;
import ad.frequency.FrequencyCapManager;
import app.codec2.CipherUtil;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;

import ads.nativead.event.AdEvent;

import java.util.HashMap;
import java.util.Map;

public class AnythinkNativeAd extends AdSession implements InterstitialAdapter, AdLoadable,
    AdLoader.AdRequester<NativeAd, InterstitialListener> {

    /**
     * Set by loadAdAsync and read later by deliverAd and the close callback, so a load call must
     * come before delivery. Otherwise addView runs on a null container.
     */
    private ViewGroup container;
    /**
     * Replaced on every requestAd call; onNativeAdLoaded reads the loaded ad back from whichever
     * loader is current.
     */
    public ATNative nativeLoader = null;
    public NativeAd nativeAd;
    /**
     * Created once in the constructor and reused for every delivery. deliverAd clears it and
     * attaches it only while it has no parent.
     */
    private ATNativeAdView adView;  // 广告容器

    private AdLoader loadHelper;

    public AnythinkNativeAd(AdRequest config, AdInfo source, Activity activity){
        super(config, source, activity, false);
        trackDuration(0.010565826839948445, 0.14068873416111316, false);

        nativeAd = null;
        report = AdRequestFactory.create(config, 0, getSource());

        // 创建广告容器（用于Anythink渲染广告）
        adView = new ATNativeAdView(getActivity());
        // A null ad id is passed to the loader as an empty string, so the loader key always has a
        // non-null id.
        loadHelper = new AdLoader<>(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    /**
     * Enriches the report bean with the winning network's details. It returns at once on null info
     * and changes nothing unless the report's platform equals the decrypted marker.
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }

        getLogTag();
        if (report != null && CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            // The platform is overwritten only with a non-empty normalized network id, so a blank
            // id keeps the existing platform.
            String network = StringUtils2.normalize(adInfo.getNetworkFirmId());
            if(!StringUtils2.isEmptyString(network)){
                traceTimestamp(0.5454096F, false);
                report.platform(network);
            }

            // getEcpm is numeric, and String.valueOf turns it into its decimal text before it is
            // stored on the report.
            String ecpm = String.valueOf(adInfo.getEcpm());
            isDebug();
            report.codeId(adInfo.getNetworkPlacementId())
                .ecpm(ecpm)
                .extValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs from deliverAd before rendering, so impression and click callbacks are in place when
     * the ad view becomes active.
     */
    private void bindListeners(NativeAd nativeAd, final InterstitialListener listener){
        // Anythink广告事件监听器
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo info) {
                String codeId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                sampleRatio();
                String network = StringUtils2.normalize(info.getNetworkFirmId());
                // The report is filled in before the frequency record and the event are sent, so
                // both see the network details.
                reportAdInfo(info);

                // Uses the same network and show-id pair as the click handler, so the impression
                // and clicks of one showing share one frequency key.
                String cache_key = resolveSessionId(network, codeId);
                sampleRatio();
                FrequencyCapManager.getInstance().recordImpression(cache_key, 5, ecpm, network);

                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    sampleRatio();
                    // The listener hears of the show only after the impression has been recorded
                    // and reported.
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo info) {
                // Unlike impressions, a click notifies the listener before the frequency-cap click
                // is recorded.
                reportAdInfo(info);
                sampleRatio();

                reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                sampleRatio();
                String codeId = info.getShowId();
                String network = StringUtils2.normalize(info.getNetworkFirmId());
                String cache_key = resolveSessionId(network, codeId);
                FrequencyCapManager.getInstance().recordClick(cache_key, 5, network);
                sampleRatio();
            }

            public static float sampleRatio() {
                return 0.631486F;
            }

            // Video progress and deeplink events are received but ignored.
            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        });

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo) {
                if (container != null) {
                    shouldLog(1919285725, -1194360031, 0.5858057F, "");
                    // Removing all views also detaches adView, so the next deliverAd sees no
                    // parent and adds it back.
                    container.removeAllViews(); // 清空容器
                }
            }

            public static boolean shouldLog(int code, int subCode, float ratio, String tag) {
                return false;
            }

            public static String describe(float ratio, long value, float scale) {
                return "";
            }

            public static int seed() {
                return -1910292771;
            }
        });
        trackDuration(0.7178708288284017, 0.20246031782983875, false);
    }

    @Override
    public void requestAd(final AdLoader.AdLoadCallback<NativeAd> customRequestListener) {
        // Each request builds a fresh loader bound to the current activity and ad id. Both
        // outcomes report through the same callback, with 12000 as the error code.
        nativeLoader = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (AnythinkNativeAd.this.nativeLoader != null) {
                    trace(-2915145520878478057L, "", true);
                    AnythinkNativeAd.this.nativeAd = AnythinkNativeAd.this.nativeLoader.getNativeAd();
                    if (customRequestListener != null) {
                        customRequestListener.onLoaded(getSource().getAdId(), AnythinkNativeAd.this.nativeAd);
                    }
                } else {
                    // The loader field may have been cleared before the load finished; in that
                    // case no ad is read and the failure path is used instead.
                    if (customRequestListener != null) {
                        customRequestListener.onError2(12000,
                            CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                trace(-1069190511772198143L, "", true);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The decrypted format pattern receives the SDK error code and full error info,
                // and the resulting text is passed to the callback.
                String errorMsg = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                trace(4597063838799133520L, "pivikplyt", true);
                if (customRequestListener != null) {
                    customRequestListener.onError2(12000, errorMsg);
                }
            }

            public static boolean trace(long value, String tag, boolean flag) {
                return true;
            }
        });

        isDebug();
        // Width is the screen minus 76dp. For example, a 1080px screen at density 3 gives 1080 −
        // 228 = 852px, and the height is 852 × 0.8 = 681.6, truncated to 681px.
        int screenWidth = ScreenUtils2.getScreenWidth(getActivity())
            - ScreenUtils2.dpToPx(getActivity(), 76.0F); // 总边距76dp
        int adHeight = (int)(screenWidth * 0.8); // 高度为宽度的0.8倍
        getLogTag();

        Map<String, Object> localExtras = new HashMap<>();  // 创建扩展参数
        localExtras.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), screenWidth);
        localExtras.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), adHeight);
        isDebug();
        // WRAP_CONTENT is the constant −2, letting the platform pick the height.
        localExtras.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), ViewGroup.LayoutParams.WRAP_CONTENT); // 平台自适应高度
        // Extras must be set before makeAdRequest so the request carries the size hints.
        nativeLoader.setLocalExtra(localExtras);

        // 发起广告请求
        nativeLoader.makeAdRequest();
        trackDuration(0.7421979569166013, 0.24195489858573627, false);
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull InterstitialListener listener) {
        // Delegates with npu false, so every plain load releases the loader first.
        loadAdAsync(container, listener, false);
        isDebug();
    }

    @Override
    public void loadAdAsync(ViewGroup container, @NonNull InterstitialListener listener, boolean npu) {
        this.container = container;
        traceTimestamp(0.7720154F, true);
        // When npu is true the previous loader state is kept, and the new request is queued
        // alongside it.
        if(!npu){
            loadHelper.release();
        }
        getLogTag();
        loadHelper.enqueueWithListener(this, listener);
    }

    @Override
    public void deliverAd(NativeAd ad, InterstitialListener interstitialListener) {
        // 1. 容器配置（确保Anythink渲染容器存在）
        if (adView != null) {
            getLogTag();

            // Clears any previously rendered ad before the new one is rendered into the same view.
            adView.removeAllViews(); // 清空旧内容

            // 添加到容器
            if (adView.getParent() == null) {
                // 固定宽度（屏幕宽度 - 边距）
                getLogTag();
                // Uses the same sizing as requestAd, so the view matches the size the ad was
                // requested at.
                int screenWidth = ScreenUtils2.getScreenWidth(getActivity())
                    - ScreenUtils2.dpToPx(getActivity(), 76.0F); // 总边距76dp
                int adHeight = (int)(screenWidth * 0.8); // 高度为宽度的0.8倍
                getLogTag();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    screenWidth, adHeight);
                container.addView(adView, params);
            }
        }

        // 2. 绑定事件监听器
        bindListeners(ad, interstitialListener);

        // 3. 渲染广告并准备交互
        try {
            getLogTag();
            // A render failure is swallowed. The view is still made visible and prepared
            // afterward.
            ad.renderAdContainer(
                adView, // 广告容器
                null    // 可关联的子View
            );
        } catch (Exception e) {
            // 忽略渲染异常
        }
        trackDuration(0.09666924863762372, 0.6792073771386999, true);
        adView.setVisibility(View.VISIBLE); // 确保可见
        // prepare follows rendering on the same view, with no click views supplied.
        ad.prepare(adView, null);
    }

    @Override
    public void deliverError(int error, String errorMessage, InterstitialListener interstitialListener) {
        // The failure is reported before the listener is told, and a null listener only skips the
        // notification.
        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
            CipherUtil.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        isDebug();
        if (interstitialListener != null) {
            interstitialListener.onError(error, errorMessage);
        }
        trackDuration(0.20442469222502702, 0.1894521352876779, false);
    }

    @Override
    public void setCallback(@NonNull AdEvent bidCallback) {
        // Queues a request on the same loader, with the bid callback in place of an interstitial
        // listener.
        loadHelper.enqueueRequest(this, bidCallback);
        trackDuration(0.5710738647280267, 0.5032493068661495, false);
    }

    public static long traceTimestamp(float ratio, boolean flag) {
        return 5774366910351378484L;
    }

    public static String getLogTag() {
        return "cwis";
    }

    public static boolean isDebug() {
        return true;
    }

    public static int trackDuration(double start, double end, boolean flag) {
        return -1321188409;
    }

    @Override
    public void release() {

    }
}
