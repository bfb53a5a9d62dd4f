package app.ad;

/**
 * The default bodies of the optional AdCallbacks events, for listeners that override an event and
 * still hand it to the default: like the interface defaults, they do nothing.
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static void onVideoShow(AdCallbacks.SplashAdRequest listener, String adCode) {
    }

    public static void onVideoSkip(AdCallbacks.SplashAdRequest listener) {
    }

    public static void onAdVideoBarClick(AdCallbacks.SplashAdRequest listener) {
    }

    public static void onAdShow(AdCallbacks.BannerAdRequest listener) {
    }

    public static void onAdClicked(AdCallbacks.BannerAdRequest listener) {
    }

    public static void onError(AdCallbacks.BannerAdRequest listener, int code, String message) {
    }

    public static void onAdShow(AdCallbacks.NativeAdRequest listener, int interactionType, String actionText) {
    }
}
