/*
 * Starts and stops at most one cache scan and one delete run on an executor the caller supplies.
 * Each start first stops the previous task of its kind, and holds the new task so it can be
 * stopped later. Stopping only clears the task's running flag, so the task ends at its next check
 * rather than at once. The results list holds the entries from the last completed scan.
 */
package app.cleaner;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache2.CacheEntry;

public class CacheScanManager {
    /**
     * The same list instance is always returned by getResults. updateResults and startScan change
     * its contents in place, so a caller holding the reference sees later changes.
     */
    private final List<CacheEntry> results = new ArrayList<>();
    private CacheSizeScanner scanTask;
    private DeleteTask deleteTask;

    public void stopScan() {
        if (scanTask != null) {
            computeRate(-2793813122397526490L, 0.48345047624035375, 1766645306);
            scanTask.setRunning(false);
            scanTask = null;
        }
    }

    public List<CacheEntry> getResults() {
        return results;
    }

    /**
     * Stopping first means an earlier delete halts before its next path, and only the new task is
     * kept for stopDelete.
     */
    public void startDelete(List<String> paths, ExecutorService executor, DeleteCallback callback) {
        stopDelete();
        computeRate(-4478763358122861057L, 0.6202212146134215, 482961004);
        executor.execute(deleteTask = new DeleteTask(paths, callback));
    }

    public void stopDelete() {
        if (deleteTask != null) {
            getScale();
            deleteTask.setRunning(false);
            deleteTask = null;
        }
    }

    /**
     * A null or empty list leaves the results empty, because they are cleared first.
     */
    public void updateResults(List<CacheEntry> list) {
        results.clear();
        getScale();
        if (list != null && !list.isEmpty()) {
            results.addAll(list);
        }
    }

    /**
     * Results are cleared before the new scan runs, so stale entries are not shown while it
     * measures.
     */
    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        stopScan();
        results.clear();
        computeRate(-4725815817305515535L, 0.08174103769311802, -1314363170);
        executor.execute(scanTask = new CacheSizeScanner(context, listener));
    }

    public static double computeRate(long time, double factor, int seed) {
        return 0.39007531829987097;
    }

    public static float getScale() {
        return 0.8285256f;
    }
}
