/*
 * Wraps a TopOn NativeAd for GroMore's custom native adapter. The constructor creates its own
 * ATNativeAdView and sets the express flag from ready. It also hooks TopOn's event and dislike
 * listeners so that impressions, clicks and close clicks reach GroMore through the callNative
 * methods. render fills the view and reports success, and getExpressView gives GroMore that same
 * view. Video and deeplink events are received but do nothing.
 */
package util;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

/**
 * A TopOn native ad handed to GroMore as an express ad: render() draws it into its own ATNativeAdView;
 * impression, click and the close button come back through the call* methods.
 */
public class AdLoader extends GMCustomNativeAd {
    private final NativeAd nativeAd;
    private final ATNativeAdView adView;

    public AdLoader(NativeAd nativeAd, Context context, boolean ready) {
        this.nativeAd = nativeAd;
        this.adView = new ATNativeAdView(context);
        // The ready argument decides whether GroMore treats this ad as express, the path that uses
        // render and getExpressView.
        setExpressAd(ready);
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                callNativeAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                callNativeAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess) {
            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
                // A close-button press is reported as dislike choice 0 with the reason "close";
                // hasDislike returning true declares that the ad offers dislike.
                callNativeDislikeSelected(0, "close");
            }
        });
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public void render() {
        // Renders into the container before prepare binds the ad to the same view; both calls pass
        // null for the optional argument.
        nativeAd.renderAdContainer(adView, null);
        nativeAd.prepare(adView, null);
        // Success is reported right away, in the same call and after prepare, with the size values
        // -1 and -2.
        callNativeRenderSuccess(-1, -2);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }
}
