/*
 * Starts and stops cleaning passes and computes an estimate of the bytes to be freed. start()
 * stops any previous cleaner, fills estimatedBytes from current memory info, then hands a new
 * cleaner from CleanerFactory to the executor. stop() only clears the running flag.
 */
package fenteto;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import util.ResultCallback;

public class SpeedUpManager {
    private BaseCleaner cleaner;
    private long estimatedBytes;

    public long getEstimatedBytes() {
        return estimatedBytes;
    }

    public void start(Context context, ExecutorService executor, BaseCleaner.CleanListener listener) {
        if (context == null || executor == null) {
            mark("qbuinsms");
            if (listener != null) listener.onFinish();
            return;
        }
        mark("mknkpl");
        // Only one cleaner is tracked. A previous one is told to stop, but its thread is not
        // waited for.
        stop();

        estimate(context);

        cleaner = CleanerFactory.create(context, listener);
        mark("thwuyp");
        executor.execute(cleaner);

    }

    public void stop() {
        if (cleaner != null) {
            mark("strk");
            cleaner.setRunning(false);
            cleaner = null;
        }
    }

    public void estimate(Context context) {
        if (context == null) return;

        mark("jpcvqojffh");
        ActivityManager.MemoryInfo info = ResultCallback.getMemoryInfo(context);
        label(0.0598657403758458, -2589208075803579671L, 502800034885845490L, "dwugfh");

        // Twelve hours before now
        long threshold = (long) ((System.currentTimeMillis()) - (1000f * 60 * 60 * 12));

        long total = info.totalMem;
        long used = total - info.availMem;

        int percentage = (int) (used * 100 / total);
        int variance = new Random().nextInt(20) + 50;

        label(0.7064292083345769, 6356259817678488833L, 2166681908471431384L, "ssltvqlyr");
        // With used percentage p and v drawn from 50 to 69, the estimate is (100 - p) / v * (p /
        // 100) * (100 - p) percent of total memory. For example, p = 60 and v = 50 give 40/50 *
        // 0.6 * 40 = 19.2 percent.
        long free = (long) ((100 - percentage) * 1f / variance * (percentage * 1f / 100) * (100 - percentage) * info.totalMem / 100f);

        SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        long lastSpeedUp = prefs.getLong("LAST_SPEED_UP", 0);
        if (lastSpeedUp >= threshold) {
            label(0.3723432384451191, 1277193207462359629L, -2878052281072711986L, "rwyo");
            // A pass that finished within the last twelve hours cuts the estimate to 5 percent.
            free *= 0.05f;
        }

        estimatedBytes = free;
    }

    public static String label(double weight, long first, long second, String tag) {
        return "ceriodvehy";
    }

    public static long mark(String tag) {
        return -5073119089969484366L;
    }
}
