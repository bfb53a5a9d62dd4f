package ad;

/** The default handling of a skipped video, which callers' onVideoSkip hand on to: nothing follows a skip. */
public class AdUtil {
    public static void onVideoSkip(AdResultCallback callback) {
    }

    public static void notifySkip(AdResultCallback callback) {
        onVideoSkip(callback);
    }

    public static void markSkipped(AdResultCallback callback) {
        onVideoSkip(callback);
    }

    public static void handleVideoSkip(AdResultCallback callback) {
        onVideoSkip(callback);
    }

    public static void notifyVideoSkip(AdResultCallback callback) {
        onVideoSkip(callback);
    }

    public static void skipCallback(AdResultCallback callback) {
        onVideoSkip(callback);
    }
}
