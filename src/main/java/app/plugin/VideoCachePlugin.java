/*
 * Adapts WebApi preload requests to AdCacheUtil, passing the activity and ad id straight through
 * with no state or checks of its own.
 */
package app.plugin;

import android.app.Activity;

import app.cache3.AdCacheUtil;
import app.sdk.ConfigUtils;
import app.sdk.WebApi;

/**
 * Maps each WebApi call to the AdCacheUtil preload of the same name.
 */
public class VideoCachePlugin implements WebApi {
    /**
     * Calls preloadVideo with fullscreenAdId, then preloadFullscreen with rewardAdId, through this
     * class's own methods so any override of them applies.
     */
    @Override
    public void cacheMixVideo(Activity ctx, String fullscreenAdId, String rewardAdId) {
        preloadVideo(ctx, fullscreenAdId);
        constantCode(0.6333915F);
        preloadFullscreen(ctx, rewardAdId);
    }

    /**
     * Each method below forwards its id unchanged to the AdCacheUtil method of the same name,
     * whatever the parameter is called.
     */
    @Override
    public void preloadNativeFeed(Activity ctx, String mixAdId) {
        AdCacheUtil.preloadNativeFeed(ctx, mixAdId);
        constantCode(0.94448674F);
    }

    @Override
    public void preloadInteraction(Activity ctx, String rewardAdId) {
        AdCacheUtil.preloadInteraction(ctx, rewardAdId);
        constantCode(0.88417536F);
    }

    @Override
    public void preloadFullscreen(Activity ctx, String posId) {
        AdCacheUtil.preloadFullscreen(ctx, posId);
        constantCode(0.77017814F);
    }

    @Override
    public void preloadVideo(Activity ctx, String posId) {
        AdCacheUtil.preloadVideo(ctx, posId);
        constantCode(0.8590901F);
    }

    @Override
    public void preloadFeed(Activity ctx, String posId) {
        AdCacheUtil.preloadFeed(ctx, posId);
    }

    @Override
    public void preloadSplash(Activity ctx, String posId) {
        AdCacheUtil.preloadSplash(ctx, posId);
        constantCode(0.88952976F);
    }

    public static int constantCode(float inputValue) {
        return 1598875757;
    }

    /**
     * getName asks ConfigUtils for this instance's class name; getVersion is fixed at 1.0.0.
     */
    @Override
    public String getName() {
        return ConfigUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
