package feed;

import android.view.View;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * A GDT express native ad handed to GroMore: render() renders the GDT view; the adapter forwards the
 * view's render, show and click events through the call* methods.
 */
public class ExpressFeedAd extends GMCustomNativeAd {
    private final NativeExpressADView adView;

    public ExpressFeedAd(NativeExpressADView adView, GMAdSlotNative adSlotNative) {
        this.adView = adView;
        setExpressAd(true);
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public void render() {
        adView.render();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
    }
}
