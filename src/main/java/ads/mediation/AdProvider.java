package ads.mediation;

import android.app.Activity;

import sdk.ads.core.data.bean.AdRequest;

/**
 * Creates the ad adapters.
 */
public interface AdProvider {
    /**
     * Gets the reward video adapter.
     */
    RewardAdapter getRewardVideoAdapter(AdRequest request, Activity activity);

    /**
     * Gets the full-screen ad adapter.
     */
    FullScreenAdapter getFullScreenAdapter(AdRequest request, Activity activity);

    /**
     * Gets the banner ad adapter.
     */
    BannerAdapter getBannerAdapter(AdRequest request, Activity activity);

    /**
     * Gets the splash screen ad adapter.
     */
    SplashAdapter getSplashAdapter(AdRequest request, String placementId, Activity activity);

    /**
     * Gets the interstitial ad adapter.
     */
    InterstitialAdapter getInterstitialAdapter(AdRequest request, Activity activity);

    /**
     * Gets the video ad adapter.
     */
    InterstitialAdapter getVideoAdapter(AdRequest request, Activity activity);

    /**
     * Gets the splash ad loader.
     */
    AdLoader getSplashLoader(AdRequest request, Activity activity);

    /**
     * Gets the reward ad loader.
     */
    AdLoader getRewardLoader(AdRequest request, Activity activity);

    /**
     * Gets the native ad adapter.
     */
    NativeAdapter getNativeAdapter(AdRequest request, Activity activity);

    /**
     * Gets the feed ad adapter.
     */
    NativeAdapter getFeedAdapter(AdRequest request, Activity activity);

    /**
     * Gets the splash screen ad adapter without a placement id.
     */
    SplashAdapter getSplashAdapterDefault(AdRequest request, Activity activity);

    /**
     * Loads a video ad.
     */
    void loadVideo(Activity context, String placementId, VideoListener listener);

    /**
     * Gets a reward ad adapter.
     */
    InterstitialAd getRewardAdapter(AdRequest request, String userId, String extraData, Activity activity);

    /**
     * Gets the draw ad source.
     */
    AdSource getDrawAdapter(Activity activity, String extraData, String userId);

    /**
     * Gets a reward ad adapter.
     */
    InterstitialAd getAdRewardAdapter(AdRequest request, Activity activity);

    /**
     * Gets the ad cache manager.
     */
    CacheManager getCacheManager(Activity activity);
}
