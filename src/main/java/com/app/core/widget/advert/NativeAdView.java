package com.app.core.widget.advert;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ads.mediation.InterstitialAdapter;
import app.ads.Services;
import model.AdConfig2;
import sdk.ads.core.data.bean.AdRequest;

/**
 * The banner ad view that a web page places (WebAdActivity / WebAdFragment): once it is on screen
 * it loads the native ad of the page's ad id into itself; the listener hears show, click and error.
 */
public class NativeAdView extends FrameLayout {

    private final AdConfig2 config;
    private InterstitialAdapter.InterstitialListener listener;
    private InterstitialAdapter adapter;

    public NativeAdView(Context context, AdConfig2 config) {
        super(context);
        this.config = config;
    }

    public void setListen(InterstitialAdapter.InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null || listener == null || !(getContext() instanceof Activity)) {
            return;
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(config.adId)
                .adViewAcceptedSize(config.width, config.height)
                .build();
        adapter = Services.getConfigService().getInterstitialAdapter(request, (Activity) getContext());
        if (adapter == null) {
            listener.onError(-1, "no ad source for " + config.adId);
            return;
        }
        adapter.loadAd(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        super.onDetachedFromWindow();
    }
}
