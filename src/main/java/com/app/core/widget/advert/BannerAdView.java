package com.app.core.widget.advert;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ads.mediation.FullScreenAdapter;
import app.ads.Services;
import model.AdConfig2;
import sdk.ads.core.data.bean.AdRequest;

/**
 * The feed ad view that a web page places (WebAdActivity / WebAdFragment): once it is on screen it
 * loads the express ad of the page's ad id into itself; the listener hears show, click, error, close.
 */
public class BannerAdView extends FrameLayout {

    private final AdConfig2 config;
    private FullScreenAdapter.FullScreenListener listener;
    private FullScreenAdapter adapter;

    public BannerAdView(Context context, AdConfig2 config) {
        super(context);
        this.config = config;
    }

    public void setListen(FullScreenAdapter.FullScreenListener listener) {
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
        adapter = Services.getConfigService().getFullScreenAdapter(request, (Activity) getContext());
        if (adapter == null) {
            listener.onError(-1, "no ad source for " + config.adId);
            return;
        }
        adapter.loadFullScreen(this, listener);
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
