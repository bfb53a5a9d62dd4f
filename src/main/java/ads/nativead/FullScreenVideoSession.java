/*
 * Runs one full-screen video ad. loadAd checks that the AdManager is available, creates the report
 * with type 5, then either takes a cached ad from AdLoader or starts the timeout and loads one.
 * Either way, showFullScreenAd receives the ad. It attaches a listener that reports each video
 * event, forwards it to the caller's callback and finishes the session listener where needed, then
 * shows the ad on the UI thread. Closing the ad starts the next load with no callback. showAd
 * ignores its cached flag and simply calls loadAd.
 */
package ads.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;

import ads.cache.AdLoader;
import ads.gromore.AdManager;
import app.codec2.CipherUtil;
import ads.callback.AdLoadCallback;
import ads.mediation.AdLoader.AdEventListener;

public class FullScreenVideoSession extends AdSession implements ads.mediation.AdLoader {
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoSession(AdRequest request, AdInfo source, Activity activity) {
        // Passes true so the session always creates the AdManager listener that the timeout and
        // finish calls use.
        super(request, source, activity, true);
        logFlag(-2570071169675109046L, 772512923756763713L);
    }

    /**
     * Builds a slot for one ad with a 1080×1920 image size, a 500×500 express view size, deep
     * links on, native type 8, orientation 1 and the request's user id.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        logStep(0.34357506F);
        AdSlot.Builder sizedBuilder = builder.setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0F, 500.0F);
        logStep(0.52864933F);
        AdSlot.Builder configuredBuilder = sizedBuilder.setSupportDeepLink(true).setNativeAdType(8).setOrientation(1);
        logProbe(0.0782203376561228D);
        return configuredBuilder.setUserID(adRequest.getUserId()).build();
    }

    @Override
    public void loadAd(@NonNull AdEventListener callback) {
        // Fails with code 5200 before report is assigned, so no events are reported for this
        // attempt.
        if (AdManager.getInstance().getAdManager() == null) {
            callback.onError(5200,
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            logFlag(5707831428242088270L, 4740961646775144190L);
            return;
        }
        // Must run before any reportEvent below. Type 5 is also the type passed to every
        // AdLoader.loadAd call here.
        report = AdRequestFactory.create(request, 5, getSource());

        fullScreenAd = AdLoader.getInstance().takeFullScreenVideoAd(getSource());
        logProbe(0.5679927729964093D);
        // A cached ad is shown right away, without starting the timeout.
        if (fullScreenAd != null) {
            showFullScreenAd(callback);
        } else {
            logFlag(-322114803652270635L, -5445157497488371059L);
            startTimeout();
            AdLoader.getInstance().loadAd(request, getSource(), 5,
                    new AdLoadCallback() {

                        @Override
                        public void onError(int code, String message) {
                            // A failed load finishes the listener, reports the message and
                            // forwards it to the caller under code 5200.
                            if (listener != null) {
                                listener.onFinish();
                            }
                            reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                    CipherUtil.decrypt(new byte[]{}, new byte[]{}), message);
                            callback.onError(5200, message);
                        }

                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                            // Stored first because showFullScreenAd reads the field, not the
                            // argument.
                            fullScreenAd = fullScreenVideoAd;
                            showFullScreenAd(callback);
                        }
                    });
        }
        logProbe(0.6722024756201606D);
    }

    @Override
    public void showAd(AdEventListener callback, boolean cached) {
        loadAd(callback);
        logProbe(0.7441409412062829D);
    }

    /**
     * Requires fullScreenAd to be set and the activity to still be alive, since getActivity is
     * used without a null check.
     */
    private void showFullScreenAd(final AdEventListener callback) {
        // 设置全屏视频广告交互回调
        fullScreenAd.setFullScreenVideoAdInteractionListener(
                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                        // A shown ad finishes the listener and adds 5 to the ad counter.
                        callback.onAdShow(null);
                        if (listener != null) {
                            listener.onFinish();
                        }
                        recordCount(getSource().getChannel(), 5);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                        callback.onAdVideoBarClick();
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onFinish();
                        }
                        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                        // The caller receives onAdReward when the ad closes.
                        callback.onAdReward(null);

                        //关闭就去加载下一个全屏视频
                        AdLoader.getInstance().loadAd(request, getSource(),
                                5, null);
                    }

                    @Override
                    public void onVideoComplete() {
                        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip finishes the listener just as a close does, but it triggers no
                        // new load.
                        if (listener != null) {
                            listener.onFinish();
                        }
                        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
                        callback.onSkippedVideo();
                    }
                });

        // The show call is posted to the UI thread, and the activity is looked up again when it
        // runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
            }
        });
        logProbe(0.6771155400500706D);
    }

    // Marker calls without effect.
    public static void logStep(float value) {}

    public static double logProbe(double value) {
        return 0.6123441830201871;
    }

    public static boolean logFlag(long first, long second) {
        return true;
    }
}
