/*
 * Contract for a loader that prepares and shows content for a key. It reports progress to a
 * StatusListener through three state codes (idle, loading, success) and can be dismissed,
 * cancelled or destroyed.
 */
package app.helper;

import android.content.Context;

public interface ViewLoader {
    interface StatusListener {
        int STATE_IDLE = 0;
        int STATE_LOADING = 1;
        int STATE_SUCCESS = 2;

        void onStatusChanged(int state);
    }
    void prepare(Context ctx, String key);
    boolean isLoading();
    boolean isInitDone();
    void show(Context ctx, String key, StatusListener listener);
    void dismiss();
    boolean isDestroyed();
    boolean shouldCancel(boolean keep);
    void notifyStatus(boolean success, String key, String msg);
}
