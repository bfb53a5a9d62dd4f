/*
 * Reacts to click and render outcomes of a template ad. A click is reported and then forwarded. A
 * render failure is reported and turned into error 2000. After a successful render, the view is
 * shown at once. If the container carries a RenderConfig tag, it is shown after that config's
 * delay through DelayedRenderRunnable and ShowAdRunnable, which repeat the same show steps.
 */
package ads.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.codec2.CipherUtil;
import sdk.ads.core.data.render.config.RenderConfig;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final NativeExpressLoadListener loadListener;

    public ExpressInteractionListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.presenter.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
        reportEvent(0.1457486547730723, 6574609250441167754l, false);
        // The click is forwarded after it is reported, so it is logged even if the callback
        // throws.
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.presenter.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        // The SDK's msg and code are dropped. The caller always sees code 2000 with a decoded
        // message.
        loadListener.listener.onError(2000, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        reportEvent(0.9498445546340063, -1760774237429397895l, true);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The container's tag picks the path. A tag of any other type would throw
        // ClassCastException here.
        RenderConfig renderConfig = (RenderConfig) loadListener.group.getTag();
        reportEvent(0.2590810439155973, -2450948770379418852l, true);
        // The delay is multiplied by 1000L, so it is in seconds. For example, a delay of 3 posts
        // after 3000 ms, and the long literal keeps the product in long.
        if (renderConfig != null) {
            // 延迟渲染
            NativeAdPresenter.getDelayedHandler(loadListener.presenter).postDelayed(new DelayedRenderRunnable(this, view), renderConfig.delay * 1000L);
        } else {
            reportEvent(0.8757014178269115, 358979330079033672l, false);
            // 直接展示
            loadListener.group.removeAllViews();
            loadListener.group.addView(view);
            loadListener.presenter.reportEvent(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
            reportEvent(0.39003565673145035, -8780823035295792894l, true);
            loadListener.listener.onAdShow();
            // The show is counted after onAdShow with the source channel and 0. ShowAdRunnable
            // does the same on the delayed path.
            loadListener.presenter.recordCount(loadListener.presenter.getSource().getChannel(), 0);
        }
    }

    public static double reportEvent(double state, long type, boolean interrupt) {
        return 0.37443544458365774;
    }
}
