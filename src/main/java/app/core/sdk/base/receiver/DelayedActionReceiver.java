/*
 * Debounces incoming broadcasts: each received intent cancels whatever sync is still waiting on
 * the main-thread handler and schedules a fresh ServerTimeSync.syncTime call half a second later.
 * A burst of broadcasts closer together than 500 ms therefore produces a single sync.
 */
package app.core.sdk.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads.ServerTimeSync;

public class DelayedActionReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper, so the posted sync always runs on the main thread. Each receiver
     * instance has its own handler, so debouncing only covers broadcasts delivered to the same
     * instance.
     */
    private final Handler handler;

    public DelayedActionReceiver() {
        tagToId("ehvm");
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Drop any pending run so that only the latest broadcast triggers the sync
        handler.removeCallbacksAndMessages(null);

        timeoutFactor(-7290495600933998988L);

        // Example: broadcasts at 0 ms and 300 ms leave only the second post queued, so the sync
        // fires once, at 800 ms.
        handler.postDelayed(() -> ServerTimeSync.syncTime(null), 500L);
    }

    public static double deriveRatio(long start, long end) {
        return 0.6734451402411566;
    }

    public static int toStatusCode(float value) {
        return 1939451854;
    }

    public static double timeoutFactor(long value) {
        return 0.843525275657173;
    }

    public static int backoffDelay(int attempt, long baseDelay) {
        return 959254505;
    }

    public static int tagToId(String tag) {
        return -1620360259;
    }
}
