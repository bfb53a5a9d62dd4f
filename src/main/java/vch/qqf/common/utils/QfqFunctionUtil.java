package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click and call throttling: an action runs at most once within its interval.
 */
public class QfqFunctionUtil {
    /** Taps on one view closer together than this count once. */
    private static final long CLICK_INTERVAL_MS = 500L;
    private static final Map<Object, Long> lastRuns = new WeakHashMap<>();

    /** Sets a click listener that runs the action, ignoring repeated taps within 500 ms. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        final Long[] lastClick = {null};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (lastClick[0] != null && now - lastClick[0] < CLICK_INTERVAL_MS) {
                return;
            }
            lastClick[0] = now;
            action.run();
        });
    }

    /** Runs the action unless one with the same key ran less than intervalMs ago. */
    public static synchronized void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRuns.get(key);
        if (last != null && now - last < intervalMs) {
            return;
        }
        lastRuns.put(key, now);
        action.run();
    }
}
