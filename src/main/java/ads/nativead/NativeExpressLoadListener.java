/*
 * Receives the template-ad load result for one loadAd call and sets up the loaded ad. It stores
 * the ad in the presenter, attaches dislike and interaction listeners, adds a download listener
 * for interaction type 4, and then starts rendering. Its final presenter, callback and container
 * fields are reached by the other listener classes through their loadListener field. Render
 * results then arrive at ExpressInteractionListener. Load failures, whether an SDK error or an
 * empty result, are reported and sent to the caller as code 2000.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.mediation.InterstitialAdapter.InterstitialListener;
import app.codec2.CipherUtil;

public class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final NativeAdPresenter presenter;
    public final InterstitialListener listener;
    public final ViewGroup group;

    public NativeExpressLoadListener(NativeAdPresenter presenter, InterstitialListener listener, ViewGroup group) {
        this.presenter = presenter;
        this.listener = listener;
        this.group = group;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK message is reported, but the caller gets code 2000 with a decoded message, and
        // the SDK code is dropped.
        presenter.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), message);
        listener.onError(2000, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        trackError(-6818574, 521680411, "cpur", 0.3880551f);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null && ads.size() > 0) {
            getCode();
            // Only the first ad is kept, replacing any earlier one in the presenter.
            NativeAdPresenter.setExpressAd(presenter, ads.get(0));
            // 设置dislike事件监听
            Context context = group.getContext();
            // The dislike callback takes an Activity. If the container's context is not an
            // Activity, such as a ContextWrapper around one, no dislike callback is set.
            if (context instanceof Activity) {
                getCode();
                NativeAdPresenter.getExpressAd(presenter).setDislikeCallback((Activity) context, new DislikeListener(this));
            }
            checkFlag(0.28424990289361707);
            // All listeners are set before render(), so the render callbacks find them in place.
            NativeAdPresenter.getExpressAd(presenter).setExpressInteractionListener(new ExpressInteractionListener(this));

            getCode();
            // A download listener is attached only for interaction type 4. Other types get none.
            if (NativeAdPresenter.getExpressAd(presenter).getInteractionType() == 4) {
                NativeAdPresenter.getExpressAd(presenter).setDownloadListener(new AppDownloadListener(this));
            }

            trackError(1786198040, 1127610523, "", 0.8501045f);
            // render() leads to onRenderSuccess or onRenderFail on the ExpressInteractionListener
            // set above.
            NativeAdPresenter.getExpressAd(presenter).render();
        } else {
            checkFlag(0.3875454689301179);
            // An empty or null result is reported and turned into error 2000 with nothing added to
            // the container.
            presenter.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(2000, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        logDelay(0.9374273094152727, 1659513000534912354l);
    }

    public static void logDelay(double ratio, long code) {

    }

    public static int getCode() {
        return 1199885744;
    }

    public static void trackError(int from, int end, String from2, float end2) {

    }

    public static double computeRatio(int label, double ratio, long seed, float delta) {
        return 0.1081257146211062;
    }

    public static boolean checkFlag(double ratio) {
        return false;
    }
}
