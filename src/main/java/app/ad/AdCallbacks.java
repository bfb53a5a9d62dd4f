package app.ad;

/**
 * The listeners of the AdApi service, one per ad kind. Only the result of a splash/video/feed
 * load and the banner load must be heard; the other events are optional.
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    /** Splash, interstitial, feed and reward video loads: the ad was closed or failed. */
    public interface SplashAdRequest {
        void onResponse(boolean success, String adCode);

        default void onVideoShow(String adCode) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /** Banner and draw ads: loaded or not, shown, clicked, failed. */
    public interface BannerAdRequest {
        void onResponse(boolean success);

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Express (template) ads. */
    public interface ExpressAdRequest {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onClose() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Self-rendered video ads. */
    public interface VideoAdRequest {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Native feed ads. */
    public interface NativeAdRequest {
        default void onAdShow(int interactionType, String actionText) {
        }

        default <T> void onAdShow(T ad) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        default void onError(int code, String message) {
        }
    }

    /** SDK start of AdApi.initAd. */
    public interface InitParams {
        void onSuccess(String appId, String appTitle, String packageName);

        void onFailure(int errorCode);
    }
}
