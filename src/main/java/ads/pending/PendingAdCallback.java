package ads.pending;

/** Waits for an ad click on a matching platform before it runs (ads.gromore.AdManager.runOrDefer / reportAdShown). */
public interface PendingAdCallback {
    void onReady();

    boolean canHandle(String key);

    boolean matchesPlatform(String platforms);
}
