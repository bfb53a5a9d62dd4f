package app.download;

/**
 * Events of one download task, delivered on the main thread: onStart, onConnect (response code,
 * content length), then onComplete or onError. onPause, onPending, onHeader, onWarn and onRetry
 * report the other states of a transfer.
 */
public interface DownloadListener {
    void onStart(AdDatabaseHelper task);

    void onError(AdDatabaseHelper task, Throwable e);

    void onComplete(AdDatabaseHelper task);

    void onPause(AdDatabaseHelper task);

    void onPending(AdDatabaseHelper task, int pending, int total);

    void onHeader(AdDatabaseHelper task, String method, boolean range, int rangeStart, int rangeEnd);

    void onConnect(AdDatabaseHelper task, int blockKey, int requestNum);

    void onWarn(AdDatabaseHelper task, Throwable e, int blockKey, int requestNum);

    void onRetry(AdDatabaseHelper task, int blockKey, int requestNum);
}
