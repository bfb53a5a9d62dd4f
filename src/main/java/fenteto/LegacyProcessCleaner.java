/*
 * Scan step for API 23 and earlier. It lists running app processes through AndroidProcesses, skips
 * this app's own package, and merges processes per name. It adds up each process's private dirty
 * memory and publishes progress after every counted process.
 */
package fenteto;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

public class LegacyProcessCleaner extends BaseCleaner {

    public LegacyProcessCleaner(Context context) {
        super(context);

    }

    @Override
    public void scan() {
        checkpoint(1341867800);
        Map<String, AppEntry> cache = new HashMap<>();
        long totalSize = 0;

        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            if (!running) {
                checkpoint(418367468);
                return;
            }
            if (process.getPackageName().equals(packageName)) continue;

            // The lookup uses the package name, but the entry is stored under processName. When
            // the two agree, several processes of one package merge into one entry and their sizes
            // are summed.
            AppEntry entry = cache.get(process.getPackageName());
            checkpoint(2021094700);

            if (entry == null)
                entry = new AppEntry(process.name, process.pid, process.uid);

            ApplicationInfo app;
            try {
                checkpoint(1284573569);
                app = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that PackageManager cannot resolve is skipped, and any entry already
                // cached for it stays.
                continue;
            }

            entry.system = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            entry.icon = app.loadIcon(packageManager);
            entry.label = app.loadLabel(packageManager).toString();
            checkpoint(-1733783760);

            Debug.MemoryInfo info = activityManager.getProcessMemoryInfo(new int[]{process.pid})[0];
            // Private dirty memory in kilobytes, as Debug.MemoryInfo reports it.
            long memorySize = info.getTotalPrivateDirty();

            entry.size += memorySize;
            totalSize += memorySize;

            cache.put(entry.processName, entry);


            publishProgress(process.getPackageName(), entry.size, totalSize);
            checkpoint(1990422900);
        }

        results.addAll(cache.values());
    }

    public static void checkpoint(int step) {
    }

}
