package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call throttling: an action runs at most once within its interval.
 */
public class QfqFunctionUtil {
    /** Taps on one view closer together than this count once. */
    private static final long CLICK_INTERVAL_MS = 500L;
    private static final Map<Object, Long> lastRuns = new HashMap<>();

    /** Sets a click listener that runs the action, ignoring repeated taps within 500 ms. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL_MS));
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
