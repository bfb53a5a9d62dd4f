/*
 * Runs one cleaning pass on a worker thread. run() posts a scan-start event, calls the subclass
 * scan() that fills results, posts a kill-start event, asks ActivityManager to kill the background
 * processes of each result, then posts finish and records the time. Listener callbacks go through
 * CleanManager's handler and are not called on the worker thread. The volatile running flag,
 * cleared by setRunning(false) from another thread, stops the pass between steps; a stopped pass
 * posts no finish event and records no time.
 */
package fenteto;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.junk.CleanManager;

public abstract class BaseCleaner implements Runnable {
    private SharedPreferences prefs;
    public String packageName;
    public PackageManager packageManager;
    public ActivityManager activityManager;
    /**
     * scan() fills this list, and run() reads it after scan() returns to choose which processes to
     * kill.
     */
    public List<AppEntry> results = new ArrayList<>();

    public volatile boolean running = true;
    private CleanListener listener;

    public BaseCleaner(Context context) {
        noopLong(-4340315005974554378L, 0.49232173F, -596420030);
        checkState();
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // SpeedUpManager.estimate reads LAST_SPEED_UP from this same preferences file.
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        noopInt(-918069633, 0.24573892F);
    }

    private void postScanStart() {
        if (listener != null) {
            checkState();
            CleanManager.getInstance().postToHandler(() -> notifyScanStart());
        }
    }

    private void notifyScanStart() {
        listener.onScanStart();
    }

    private void postFinish() {
        if (listener != null) {
            checkState();
            CleanManager.getInstance().postToHandler(() -> notifyFinish());
        }
    }

    private void notifyFinish() {
        listener.onFinish();
    }

    private void notifyKillStart() {
        listener.onKillStart();
    }

    private void notifyProgress(String name, long size, long total) {
        listener.onProgress(name, size, total);
    }


    @Override
    public void run() {
        noopLong(3536163466901557747L, 0.31919914F, 1434451140);
        postScanStart();
        scan();

        if (!running) return;

        noopLong(-839119458820057102L, 0.6058484F, 544032646);
        startKill();
        if (!results.isEmpty()) {
            for (AppEntry entry : results) {
                if (!running) {
                    checkState();
                    return;
                }
                activityManager.killBackgroundProcesses(entry.processName);
            }
        }
        checkState();
        postFinish();

        // The time in milliseconds. SpeedUpManager.estimate treats a value within the last twelve
        // hours as a recent speed-up and shrinks its estimate.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public abstract void scan();

    /**
     * Subclasses call this from the worker thread. The item size and the running total reach the
     * listener unchanged on the handler's thread.
     */
    public void publishProgress(String name, long progress, long total) {
        if (listener != null) {
            CleanManager.getInstance().postToHandler(() -> notifyProgress(name, progress, total));
        }
        checkState();
    }

    public void startKill() {
        if (listener != null) {
            noopInt(1836246681, 0.5199217F);
            CleanManager.getInstance().postToHandler(() -> notifyKillStart());
        }
    }

    public void setListener(CleanListener listener) {
        this.listener = listener;
        noopInt(1740633946, 0.12518537F);
    }

    public void setRunning(boolean running) {
        this.running = running;
        checkState();
    }

    public interface CleanListener {
        void onScanStart();

        void onKillStart();

        void onProgress(String name, long progress, long total);

        void onFinish();
    }

    public static boolean checkState() {
        return true;
    }

    public static int noopInt(int seed, float aux) {
        return 787310585;
    }

    public static int noopLong(long seed, float aux, int bucket) {
        return -1400492294;
    }

}
