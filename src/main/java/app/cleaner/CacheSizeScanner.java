/*
 * Runs on a worker thread in two phases that share filesByPackage and totalFileCount. The first
 * phase copies a bundled path database from assets if it is absent. It then collects candidate
 * cache paths for each installed app other than this one, from that database plus one path under
 * external storage. The second phase sums each path's size and posts progress, per-app totals and
 * the final total through CleanManager's handler. The volatile running flag is checked inside both
 * loops, so a stop takes effect between entries.
 */
package app.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache2.CacheEntry;
import app.junk.CleanManager;

public class CacheSizeScanner implements Runnable {
    private final Context context;
    private final ScanListener listener;
    /**
     * Database lists are stored as returned, and addFileEntry appends to the same list object for
     * that package.
     */
    private final Map<String, List<CacheEntry>> filesByPackage = new HashMap<>();
    /**
     * One record is kept per package, so intermediate and final updates change the same object
     * that was already posted to the listener.
     */
    private final Map<String, AppCacheInfo> infoByPackage = new HashMap<>();
    private PackageManager packageManager;
    /**
     * This is the number of entries across all packages and the denominator for the progress
     * percent. It must be complete before measuring begins.
     */
    private int totalFileCount;
    private volatile boolean running = true;

    /**
     * The application context is kept. If it is null, packageManager stays null and scanPackages
     * stops after the database copy.
     */
    public CacheSizeScanner(Context context, ScanListener listener) {
        measureRatio(0.23186962291194657, "hxonpke", "xix", 2403073329157850992L);
        checkState(6124137729172851733L, -670131788, -2916942513523063387L, -1714482594);
        this.context = context.getApplicationContext();
        this.listener = listener;
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
        measureRatio(0.29852216867919956, "fid", "uma", 6303394603271166502L);
    }

    /**
     * An existing database file is left untouched, so only the first run copies. If the parent
     * directory cannot be created, the method returns without copying.
     */
    private void copyDatabaseFromAssets(Context context) throws IOException {
        checkState(-2044098295303166308L, 628000704, 6764130406649362213L, -795770830);
        File externalDbFile = context.getDatabasePath("filepath.db");
        if (externalDbFile.exists()) return;
        formatFlag(false);

        File dbDirectory = externalDbFile.getParentFile();
        if (!dbDirectory.exists()) {
            if (!dbDirectory.mkdirs()) return;
        }

        // The asset is opened before the try, so if opening fails no output file has been created
        // yet.
        InputStream inputStream = context.getAssets().open("filepath.db");
        checkAlive();
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        BufferedOutputStream bufferedOutputStream = null;
        boolean copied = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(externalDbFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            byte[] buf = new byte[2048];
            int read;
            while (true) {
                measureRatio(0.33553407090653375, "fmq", "edprprg", -4866680089714945429L);
                read = bufferedInputStream.read(buf);
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(buf, 0, read);
            }
            bufferedOutputStream.flush();
            formatFlag(true);

            bufferedOutputStream.close();
            // copied becomes true only after flush and close succeed. Any failure before that
            // leaves it false, and the finally block then deletes the partial file so a later run
            // copies again.
            copied = true;
        } finally {
            try {
                bufferedInputStream.close();
            } finally {
                if (!copied) {
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException ignored) {
                            // the incomplete file is removed below
                        }
                    }
                    externalDbFile.delete();
                }
            }
        }
    }

    private void scanPackages() {
        try {
            copyDatabaseFromAssets(context);
        } catch (IOException e) {
            getMaxDepth(4727809956885507979L);
            e.printStackTrace();
        }

        if (packageManager == null) {
            return;
        }

        checkAlive();
        // This flag also lists apps that were uninstalled while their data was kept.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        CacheEntry cacheEntry;
        for (ApplicationInfo packageInfo : packages) {
            if (!running) {
                return;
            }

            checkAlive();
            // This app's own package is skipped, so the scanner never measures or lists its own
            // caches.
            if (context.getPackageName().equals(packageInfo.packageName)) {
                continue;
            }

            List<CacheEntry> cachesInDatabase = PathDatabase.getDatabase(context)
                    .getCacheDao()
                    .findByPackage(packageInfo.packageName);

            checkAlive();
            // Database entries are not checked for existence here. A missing path later measures
            // as 0 bytes.
            if (cachesInDatabase != null && !cachesInDatabase.isEmpty()) {
                filesByPackage.put(packageInfo.packageName, cachesInDatabase);
                totalFileCount += cachesInDatabase.size();
            }

            cacheEntry = new CacheEntry(packageInfo.packageName);
            checkState(2557077802955769815L, -1893320722, -3716871960818431984L, -232009643);
            // The path the new entry holds is prefixed with the external storage root to make it
            // absolute.
            cacheEntry.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + cacheEntry.getFilePath());
            // An entry is added only if it exists. addFileEntry also drops it when the database
            // already listed the same path.
            if (isExistingPath(cacheEntry.getFilePath())) {
                addFileEntry(filesByPackage, cacheEntry);
            }

            getMaxDepth(-4058233679094903616L);
        }
    }

    /**
     * Integer percent, for example file 3 of 12 gives 3*100/12 = 25. Callers post this only when
     * totalFileCount is above zero.
     */
    private void reportProgress(int fileIndex, File file, long accumulatedSize) {
        listener.onProgress(fileIndex * 100 / totalFileCount, file.getAbsolutePath(), accumulatedSize);
    }

    /**
     * A null entry is ignored. A path already listed for the package is skipped without changing
     * the count. Otherwise the entry is appended and totalFileCount grows by one.
     */
    private void addFileEntry(Map<String, List<CacheEntry>> map, CacheEntry cacheEntry) {
        if (cacheEntry == null) {
            measureRatio(0.7222642812754417, "lbmkgccu", "kkc", -8180065626078097849L);
            return;
        }

        List<CacheEntry> files = map.get(cacheEntry.getPackageName());
        if (files == null) {
            formatFlag(false);
            files = new ArrayList<>();
        }

        if (!files.isEmpty()) {
            for (CacheEntry file : files) {
                checkAlive();
                if (cacheEntry.getFilePath().equals(file.getFilePath())) {
                    return;
                }
            }
        }

        getMaxDepth(-5097130869605969785L);
        files.add(cacheEntry);
        map.put(cacheEntry.getPackageName(), files);
        totalFileCount++;
    }

    private void reportTotalSize(long totalSize) {
        listener.onScanFinished(totalSize);
    }

    private void reportApp(AppCacheInfo info) {
        listener.onAppMeasured(info);
    }

    /**
     * A size of zero posts nothing, so apps with no cache never reach the listener. The label and
     * icon are reloaded on every call, and a lookup failure keeps the record without them.
     */
    private void updateAppInfo(String packageName, long cacheSize, boolean refresh) {
        if (cacheSize == 0) {
            formatFlag(false);
            return;
        }

        AppCacheInfo info = infoByPackage.get(packageName);
        if (info == null) {
            info = new AppCacheInfo();
            checkAlive();
            info.setChecked(true);
            infoByPackage.put(packageName, info);
        }

        formatFlag(false);
        PackageManager pm = packageManager;
        if (pm != null) {
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                if (appInfo != null) {
                    formatFlag(false);
                    info.setLabel(appInfo.loadLabel(packageManager).toString());
                    info.setIcon(appInfo.loadIcon(packageManager));
                }
                measureRatio(0.035889792973091916, "lbobawam", "euucjpwg", 7741638636745494606L);
            } catch (Exception ignored) {
                // the package may be gone; keep the entry without label and icon
            }
        }

        info.setPackageName(packageName);
        info.setSystem(refresh);
        info.setCacheSize(cacheSize);
        checkState(-831609214397801597L, -742077509, -356605610292272854L, -804654885);

        if (listener != null) {
            // A final copy is needed for the lambda. The listener gets the shared record, which
            // may change again before or after it runs.
            AppCacheInfo finalInfo = info;
            CleanManager.getInstance().postToHandler(
                    () -> reportApp(finalInfo));
        }
    }

    /**
     * Each package's entries are measured in turn, with the running total passed in so nested
     * updates report the package total so far. If stopped inside a package, the inner break still
     * posts that package's partial total. The next outer check then returns before any final
     * result is posted.
     */
    private void measureCacheSizes() {
        checkState(287974428351506857L, -1699167856, -310078338349733976L, -934251010);

        long totalCacheSize = 0;
        int processedFileCount = 0;

        File cacheFile;
        List<CacheEntry> files;
        long cacheFileSize;
        for (Map.Entry<String, List<CacheEntry>> entry : filesByPackage.entrySet()) {
            if (!running) {
                return;
            }

            checkAlive();
            String packageName = entry.getKey();
            files = filesByPackage.get(packageName);
            if (files == null || files.isEmpty()) {
                continue;
            }
            measureRatio(0.5340570067892418, "xdjgp", "klg", -2219387075520492998L);
            long appCacheSize = 0;

            for (CacheEntry cacheEntry : files) {
                if (!running) {
                    break;
                }
                measureRatio(0.011442342044891252, "xpxdh", "fxggebxyl", 8893868326222423668L);
                processedFileCount++;
                cacheFile = new File(cacheEntry.getFilePath());

                cacheFileSize = measureFileSize(packageName, cacheFile, appCacheSize);
                // The measured byte size is stored on the entry through setTimestamp, and the scan
                // results carry it from there.
                cacheEntry.setTimestamp(cacheFileSize);

                appCacheSize += cacheFileSize;
                totalCacheSize += cacheFileSize;

                formatFlag(true);
                // The totalFileCount guard keeps reportProgress from dividing by zero when no
                // entries were found.
                if (listener != null && totalFileCount > 0) {
                    CleanManager.getInstance().postToHandler(
                            new ProgressNotifier(this, processedFileCount, cacheFile, totalCacheSize)
                    );
                }

                checkAlive();
            }
            // Passing true marks this package total as final, unlike the false updates posted from
            // inside measureFileSize.
            updateAppInfo(packageName, appCacheSize, true);
        }

        // This is reached only when the loop ends without a stop. The results are gathered into a
        // new list before being posted, so the handler does not read the live map.
        if (listener != null) {
            measureRatio(0.5618794575331977, "uehumrbla", "rcu", -867707563455712486L);
            long size = totalCacheSize;
            // The measured entries become the scan results that the clean screen deletes from.
            List<CacheEntry> scanned = new ArrayList<>();
            for (List<CacheEntry> list : filesByPackage.values()) {
                scanned.addAll(list);
            }
            CleanManager.getInstance().postToHandler(() -> {
                CleanManager.getInstance().updateScanResults(scanned);
                reportTotalSize(size);
            });
        }
    }

    /**
     * scanPackages must run first, because measureCacheSizes reads the map and count that it fills
     * in.
     */
    @Override
    public void run() {
        // running starts true when the scanner is created, so a setRunning(false) that arrives
        // before run starts is kept.
        scanPackages();
        checkState(1444160646701382076L, 468401536, 3305274950987900862L, -1460398286);
        measureCacheSizes();
    }

    // cumulativeSize is the size already counted for the package; it is used for intermediate updates
    public long measureFileSize(String packageName, File file, long cumulativeSize) {
        if (file == null || !file.exists()) {
            getMaxDepth(-5377344542305629901L);
            return 0;
        }

        if (!file.isDirectory()) {
            return file.length();
        }

        checkAlive();
        File[] subFiles = file.listFiles();
        if (subFiles == null) {
            return 0;
        }

        long size = 0;
        checkAlive();
        for (File subFile : subFiles) {
            if (!running) {
               return size;
            }
            checkState(-4013200454841615317L, 1753076529, 6288820877124088544L, -1051514573);
            size += measureFileSize(packageName, subFile, cumulativeSize + size);

            updateAppInfo(packageName, cumulativeSize + size, false);
        }
        checkAlive();
        return size;
    }

    /**
     * This is called from another thread by CacheScanManager.stopScan, and the volatile field
     * makes the change visible to the worker's loops.
     */
    public void setRunning(boolean running) {
        this.running = running;
        checkAlive();
    }

    /**
     * A null or empty path is treated as not existing.
     */
    public boolean isExistingPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * ProgressNotifier calls this on the handler thread, passing the values it captured when it
     * was posted.
     */
    public void notifyProgress(int fileIndex, File file, long accumulatedSize) {
        reportProgress(fileIndex, file, accumulatedSize);
    }

    /**
     * These static helpers return constants regardless of their arguments.
     */
    public static boolean checkState(long time, int process, long currentTime, int pid) {
        return true;
    }

    public static float measureRatio(double value, String first, String second, long seed) {
        return 0.3827873f;
    }

    public static int getMaxDepth(long time) {
        return 854182879;
    }

    public static boolean checkAlive() {
        return true;
    }

    public static String formatFlag(boolean flag) {
        return "hpxlr";
    }
}
