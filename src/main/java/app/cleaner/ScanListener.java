/*
 * Callbacks the scanner posts through CleanManager's handler, which carry per-app sizes, progress
 * and the final total.
 */
package app.cleaner;

public interface ScanListener {
    void onScanFinished(long totalSize);

    /**
     * The percent is computed as the entry index times 100 divided by the total entry count.
     */
    void onProgress(int percent, String currentFilePath, long cacheSize);

    void onAppMeasured(AppCacheInfo info);
}
