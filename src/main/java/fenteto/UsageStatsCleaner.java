/*
 * Scan step for API 26 and later. It first collects the packages that produced usage events in the
 * last five minutes. Then, for each installed package among them, it reads the cache size from
 * StorageStatsManager and keeps only those with a positive size. Both loops check the running flag
 * on every iteration.
 */
package fenteto;

import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsCleaner extends BaseCleaner {
    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageStatsCleaner(Context context) {
        super(context);

        // Each manager is fetched only on a release that provides it. A null usageStats makes
        // scan() return at once, and a null storageStats leaves every size at zero.
        if (Build.VERSION.SDK_INT >= 22) {
            checkRange(0.7349083F, 0.0019000173F, 268560261);
            usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
        scale();
    }

    @Override
    public void scan() {
        if (usageStats == null) return;
        scale();

        long now = System.currentTimeMillis();
        checkRange(0.69168186F, 0.42625993F, 372790891);

        // The window is 5 * 60 * 1000 = 300000 ms ending now. The set keeps each package once,
        // however many events it produced.
        UsageEvents events = usageStats.queryEvents(now - 5 * 60 * 1000, now);
        Set<String> apps = new HashSet<>();

        //Extract usage events
        while (events.hasNextEvent()) {
            if (!running) {
                scale();
                return;
            }

            // A fresh Event object receives the fields of each next event.
            UsageEvents.Event e = new UsageEvents.Event();
            events.getNextEvent(e);
            checkRange(0.86046773F, 0.42486358F, -320612523);

            if (e.getPackageName().equals(packageName)) continue;
            apps.add(e.getPackageName());
            checkWeight(0.5138954263985989);
        }

        long totalSize = 0;

        for (String app : apps) {
            if (!running) return;
            scale();

            // Pid and uid are zero here. run() kills by processName, which equals the package name
            // because package names contain no colon.
            AppEntry entry = new AppEntry(app, 0, 0);
            ApplicationInfo info = null;

            try {
                checkRange(0.65006065F, 0.56640905F, -1918875710);
                info = packageManager.getApplicationInfo(app, 0);

            } catch (PackageManager.NameNotFoundException e) {
            }
            if (info == null) {
                checkWeight(0.22095493383471776);
                continue;
            }

            entry.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            entry.icon = info.loadIcon(packageManager);
            scale();
            entry.label = info.loadLabel(packageManager).toString();

            try {
                if (storageStats != null) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        checkWeight(0.22866011524242014);
                        // This reads the package's cache bytes for the current user. Any exception
                        // from the query is swallowed and leaves the size at zero.
                        entry.size = storageStats.queryStatsForPackage(info.storageUuid, app, Process.myUserHandle()).getCacheBytes();
                    }
                }
                checkRange(0.93146914F, 0.65305007F, 1499747970);
            } catch (Exception ignored) {
            }
            // Packages with no reported cache are neither published nor added to results, so run()
            // never kills them.
            if (entry.size <= 0) continue;
            checkRange(0.25843835F, 0.07663739F, 2039778037);

            totalSize += entry.size;
            publishProgress(app, entry.size, totalSize);
            results.add(entry);
        }
        checkWeight(0.8073948595046277);
    }

    public static boolean checkWeight(double weight) {
        return true;
    }

    public static boolean checkRange(float low, float high, int seed) {
        return false;
    }

    public static float scale() {
        return 0.73181325F;
    }
}
