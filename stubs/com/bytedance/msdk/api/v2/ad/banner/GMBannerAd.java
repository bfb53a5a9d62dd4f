// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import adstandin.AdStandIn;

/** A banner: getBannerView() once loaded; onAdShow when it is attached, onAdClicked on a tap, onAdClosed from its close button. */
public class GMBannerAd extends TTLoadBase {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        bannerView = null;
        mediate("banner", slot, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /**
     * In this stub the banner is a local placeholder view, built on the first call after a load
     * and reused after that, not a creative rendered by a network. It returns null until a load
     * succeeds.
     */
    public View getBannerView() {
        if (fill == null) {
            return null;
        }
        if (bannerView == null) {
            FrameLayout banner = new FrameLayout(context);
            banner.addView(AdStandIn.adView(context, "Banner ad", () -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }), new FrameLayout.LayoutParams(-1, -2));
            if (slot.getAllowShowCloseBtn()) {
                Button close = new Button(context);
                close.setText("x");
                close.setTag("ad_close");
                close.setOnClickListener(v -> {
                    if (banner.getParent() instanceof ViewGroup) {
                        ((ViewGroup) banner.getParent()).removeView(banner);
                    }
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                });
                banner.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            }
            banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    banner.removeOnAttachStateChangeListener(this);
                    shown = true;
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            bannerView = banner;
        }
        return bannerView;
    }
}
