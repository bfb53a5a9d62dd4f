/*
 * Runs a task over and over on a Handler, with a fixed delay between runs. Each task is wrapped
 * once in a Runnable that runs it and then posts itself again. The map keeps that wrapper for each
 * task, so posting, re-posting and removal all act on the same Handler entry.
 */
package app.util;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedRunner {
    private Map<Runnable, Runnable> callbacks;
    private Handler handler;

    public DelayedRunner(Handler handler) {
        this.callbacks = new HashMap<>();
        this.handler = handler;
    }

    /**
     * Removing before posting leaves at most one pending run of the wrapper. Calling postRunnable
     * again therefore restarts the delay instead of adding a second timer; cb must already have a
     * wrapper in the map.
     */
    private void reschedule(Runnable cb, long delay) {
        Runnable callback = callbacks.get(cb);
        handler.removeCallbacks(callback);
        handler.postDelayed(callback, delay);
    }

    /**
     * Cancels only the pending run; the map entry stays, so a later post reuses the same wrapper.
     */
    public void removeCallbacks(Runnable runnable) {
        if (callbacks.containsKey(runnable)) {
            handler.removeCallbacks(callbacks.get(runnable));
        }
    }

    public void postRunnable(final Runnable cb, final long delay, boolean execute) {
        // With execute true the task runs once at once on the calling thread, and the first repeat
        // still waits the full delay.
        if (execute) {
            cb.run();
        }

        Runnable callback = callbacks.get(cb);
        if (callback == null) {
            // 包装后的任务执行完会再次按相同延迟调度自身
            callback = new Runnable() {
                @Override
                public void run() {
                    cb.run();
                    rescheduleFrom(DelayedRunner.this, cb, delay);
                }
            };
            callbacks.put(cb, callback);
        }

        reschedule(cb, delay);
    }

    public void postDelayed(Runnable cb, long delay) {
        postRunnable(cb, delay, false);
    }

    public static void rescheduleFrom(DelayedRunner runner, Runnable cb, long delay) {
        runner.reschedule(cb, delay);
    }
}
