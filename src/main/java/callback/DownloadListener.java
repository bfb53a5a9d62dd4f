package callback;

/**
 * Told whether the call-show files are ready.
 */
public interface DownloadListener {
    void onResult(boolean success);
}
