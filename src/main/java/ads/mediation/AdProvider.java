package ads.mediation;

import android.app.Activity;

import app.sdk.core.data.model.AdSlot;

/**
 * Creates the ad adapters.
 */
public interface AdProvider {
    /**
     * Gets the reward video adapter.
     */
    RewardAdapter getRewardVideoAdapter(AdSlot request, Activity activity);

    /**
     * Gets the full-screen ad adapter.
     */
    FullScreenAdapter getFullScreenAdapter(AdSlot request, Activity activity);

    /**
     * Gets the banner ad adapter.
     */
    BannerAdapter getBannerAdapter(AdSlot request, Activity activity);

    /**
     * Gets the splash screen ad adapter.
     */
    SplashAdapter getSplashAdapter(AdSlot request, String placementId, Activity activity);

    /**
     * Gets the interstitial ad adapter.
     */
    InterstitialAdapter getInterstitialAdapter(AdSlot request, Activity activity);

    /**
     * Gets the video ad adapter.
     */
    InterstitialAdapter getVideoAdapter(AdSlot request, Activity activity);

    /**
     * Gets the splash ad loader.
     */
    AdLoader getSplashLoader(AdSlot request, Activity activity);

    /**
     * Gets the reward ad loader.
     */
    AdLoader getRewardLoader(AdSlot request, Activity activity);

    /**
     * Gets the native ad adapter.
     */
    NativeAdapter getNativeAdapter(AdSlot request, Activity activity);

    /**
     * Gets the feed ad adapter.
     */
    NativeAdapter getFeedAdapter(AdSlot request, Activity activity);

    /**
     * Gets the splash screen ad adapter without a placement id.
     */
    SplashAdapter getSplashAdapterDefault(AdSlot request, Activity activity);

    /**
     * Loads a video ad.
     */
    void loadVideo(Activity context, String placementId, VideoListener listener);

    /**
     * Gets a reward ad adapter.
     */
    AdExtraData getRewardAdapter(AdSlot request, String userId, String exraData, Activity activity);

    /**
     * Gets the draw ad source.
     */
    AdSource getDrawAdapter(Activity activity, String extraData, String userId);

    /**
     * Gets a reward ad adapter.
     */
    AdExtraData getAdRewardAdapter(AdSlot request, Activity activity);

    /**
     * Gets the ad cache manager.
     */
    CacheManager getCacheManager(Activity activity);
}
