package splashkit;

/**
 * Listener of SplashManager: an ad was shown, and the splash finished with a result
 * (0 shown, 1 adapter timeout, 2 no adapter or error, 3 blocked by policy, 4 load timeout).
 */
public interface SplashLoadListener {
    void onAdShow(String code, String adCode, String adUnitId);

    void onFinished(int result);
}
