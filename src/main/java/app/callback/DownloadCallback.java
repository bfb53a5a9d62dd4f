package app.callback;

/**
 * Result of a file download: the local path, or why it failed ("denied" when storage permission is
 * missing).
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure(String msg);
}
