/*
 * Loads a single express banner ad through the ad SDK and renders it into a container supplied by
 * the caller, reporting progress through a FullScreenListener. loadFullScreen checks that the
 * shared AdManager is initialised, lazily creates the TTAdNative, replaces the report, and starts
 * loadBannerAd only for render type 1. The load listener keeps the first returned ad, attaches the
 * click, show, render, dislike and download listeners through bindExpressAd, and then calls
 * render. A successful render swaps the ad view into the container. Load and render failures reach
 * the listener as code 2200, an unsupported render type as 2201, and release destroys the stored
 * ad.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util4.ScreenUtils2;
import ads.gromore.AdManager;
import ads.mediation.FullScreenAdapter;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import app.codec2.CipherUtil;

import java.util.List;

public class ExpressNativeAd extends AdSession
        implements FullScreenAdapter {

    /**
     * Holds the ad from the latest successful load. The anonymous load listener writes it through
     * setExpressAd, and release destroys it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first loadFullScreen that finds an AdManager, then reused for later loads.
     */
    private TTAdNative adNative;

    public ExpressNativeAd(AdRequest request, AdInfo source, Activity activity) {
        super(request, source, activity, false);
        recordStep(0.81834763f, true);

    }

    /** Bridge to the private bindExpressAd method, used from the load listener. */
    public static void delegateRender(ExpressNativeAd instance, TTNativeExpressAd ad,
                                        ViewGroup container, FullScreenAdapter.FullScreenListener listener) {
        instance.bindExpressAd(ad, container, listener);
    }

    /**
     * Static accessors let the anonymous listener classes read and write this private field;
     * setExpressAd returns its argument.
     */
    public static TTNativeExpressAd setExpressAd(ExpressNativeAd instance, TTNativeExpressAd ad) {
        instance.expressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(ExpressNativeAd instance) {
        return instance.expressAd;
    }

    private void loadBannerAd(ViewGroup container, FullScreenAdapter.FullScreenListener listener) {
        // The slot requests one ad with the source's ad id. SDK errors are logged as an event and
        // forwarded with code 2200 and the SDK's message.
        adNative.loadBannerExpressAd(buildAdSlot(request,getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

                ExpressNativeAd.this.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), message);
                listener.onError(2200, message);
                getLoadTimeout();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a failed load, so the caller receives an
                // error instead of waiting for render callbacks.
                if (ads == null || ads.size() == 0) {
                    noteEmptyResult("", true, false);
                    listener.onError(2200, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }

                // Take the first loaded ad
                reportProgress(0.12608325f);
                ExpressNativeAd.setExpressAd(ExpressNativeAd.this, ads.get(0));

                // Listeners are attached before render is called below, so onRenderSuccess and
                // onRenderFail can reach the container and the caller.
                delegateRender(ExpressNativeAd.this, ExpressNativeAd.getExpressAd(ExpressNativeAd.this), container, listener);

                getLoadTimeout();

                ExpressNativeAd.getExpressAd(ExpressNativeAd.this).render();
            }

            public static void reportProgress(float v) {
            }

            public static long noteEmptyResult(String s468, boolean anObject, boolean aBoolean) {
                return -840019269182752979L;
            }

            public static int computeLoadCode(long ignored, float ignored2, String ignored3) {
                return 1526547733;
            }

            public static void logLoadResult(long ignored, long ignored2, boolean ignored3) {
            }

            public static long getLoadTimeout() {
                return 1837305945087722384L;
            }
        });

    }


    private AdSlot buildAdSlot(AdRequest request,String adId ) {

        AdSlot.Builder builder = new AdSlot.Builder();
        recordStep(0.13640398f, false);
        builder.setCodeId(adId)
                .setAdCount(1);
        recordStep(0.08466858f, false);
        builder.setSupportDeepLink(true);

        // The size is set only for render type 1, which is the only type loadFullScreen loads. The
        // width is converted from pixels to dp, while the height is passed as the request gives
        // it.
        if (getSource().getRenderType() == 1) {
                    builder.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(),request.getAdWidth()), request.getAdHeight());
        }

        recordStep(0.3210891f, true);
        return builder.build();
    }

    /**
     * Connects the SDK's callbacks for one ad to the caller. Clicks and shows are logged and
     * forwarded, a show also records a count of 2 for the source's channel, and a render failure
     * becomes error 2200.
     */
    private void bindExpressAd(TTNativeExpressAd ad, ViewGroup container, FullScreenAdapter.FullScreenListener listener) {


        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");

                        listener.onAdClicked();

                        getRatio();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");

                        getRatio();

                        listener.onAdShow();

                        recordCount(getSource().getChannel(),2);

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                        reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), msg);
                        listener.onError(2200, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                        getRatio();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Clearing first leaves only the newly rendered view, so a reload into the
                        // same container replaces the old ad instead of stacking a second one.
                        container.removeAllViews();
                        getRatio();
                        container.addView(view);
                    }

                    public static float getRatio() {
                        return 0.048648417f;
                    }
                }

        );

        // dislike 設置
        bindDislikeCallback(   getActivity(), ad, container, listener);

        // 綁定下載
        recordStep(0.2510069f, true);
        // Download events are tracked only for interaction type 4. Failure, finish and install are
        // each logged as an event with the file and app name formatted into the message, while
        // idle, active and paused are ignored.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() { }

                @Override
                public void onDownloadActive(long ignored, long ignored2, String ignored3, String ignored4) { }

                @Override
                public void onDownloadPaused(long ignored, long ignored2, String ignored3, String ignored4) {}

                @Override
                public void onDownloadFailed(long totalBytes, long downloadedBytes, String fileName, String appName) {

                    reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    computeDownloadProgress(0.27982205f, -1651403873, 1158792355695523818L, 82205131823961977L);
                }

                @Override
                public void onDownloadFinished(long ignored, String fileName, String appName) {
                    reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), fileName,appName));
                    computeDownloadProgress(0.9524941f, -2090468738, -8992741300983951318L, 3861046895491005827L);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), fileName,appName));
                }

                public static String getPlaceholderTag() {
                    return "oiopse";
                }

                public static float computeDownloadProgress(float ignored, int ignored2, long ignored3, long ignored4) {
                    return 0.6799956f;
                }

            });
        }

    }

    private void bindDislikeCallback(Activity activity, TTNativeExpressAd ad , ViewGroup container, FullScreenAdapter.FullScreenListener listener) {

        // The dislike callback needs an activity, so without one no dislike handling is attached
        // and binding goes on without it.
        if (activity == null) {
            recordStep(0.18100083f, false);
            return;
        }

        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {}

            public static boolean trackDislike ( String reason ,  double duration ) {
                return true;
            }
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes the ad view and tells the caller to close. The
                // null check guards the listener even though loadFullScreen declares it NonNull.
                container.removeAllViews();
                trackDislike("", 0.006805385991213608d);
                if (listener != null) {
                    listener.onClose();
                }
                trackDislike("anbofg", 0.17646609485396092d);
            }

            @Override
            public void onCancel() {}
        });
        recordStep(0.3594402f, false);
    }


    @Override
    public void loadFullScreen(ViewGroup container, @NonNull FullScreenAdapter.FullScreenListener listener) {

        // Without an initialised AdManager no TTAdNative can be created, so the call fails at once
        // with code 2200.
        if ( AdManager.getInstance().getAdManager() == null) {
            listener.onError(2200, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            recordStep(0.2956108f, true);
            return;
        }

        if ( adNative == null) {
            adNative = AdManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        recordStep(0.041327953f, true);

        // The report field inherited from AdSession is replaced on every load with one built from
        // this request and source.
        report = AdRequestFactory.create(request, 2, getSource());
        if (getSource().getRenderType() == 1) {
            recordStep(0.23527616f, false);
            loadBannerAd(container, listener);

        } else {
            // Other render types are not loaded here, and the caller receives code 2201 instead.
            listener.onError(2201,CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void release() {

        // Calling release before any successful load does nothing, because no ad has been stored
        // yet.
        if (expressAd != null) {
            recordStep(0.5262538f, true);
            expressAd.destroy();
        }
    }

    public static int recordStep(float ignored, boolean ignored2) {
        return 1812961002;
    }
}
