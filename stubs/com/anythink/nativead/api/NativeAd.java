// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

import adstandin.AdStandIn;

/** A loaded TopOn native ad: renderAdContainer draws it into an ATNativeAdView, prepare makes it live (shown, clickable, closable). */
public class NativeAd {
    private final ATAdInfo info;
    private final String title;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(ATAdInfo info, String title) {
        this.info = info;
        this.title = title;
    }

    public ATAdInfo getAdInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /**
     * Ignores selfRenderView and draws an AdStandIn view with the title instead, unlike the TopOn
     * SDK, which renders the given self-render view.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(AdStandIn.adView(view.getContext(), title, () -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        }), new FrameLayout.LayoutParams(-1, -1));
    }

    public void prepare(ATNativeAdView view, Object prepareInfo) {
        android.widget.Button close = new android.widget.Button(view.getContext());
        close.setText("x");
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, info);
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
        AdStandIn.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }
}
