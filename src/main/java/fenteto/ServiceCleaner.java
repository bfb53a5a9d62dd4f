/*
 * Scan step for API 24 and 25. It walks the running services that ActivityManager reports, skips
 * this app's own services, and builds entries keyed by process name that hold private dirty
 * memory. It publishes progress after each service.
 */
package fenteto;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceCleaner extends BaseCleaner {

    public ServiceCleaner(Context context) {
        super(context);
        ratio();
    }

    @Override
    public void scan() {
        Map<String, AppEntry> cache = new HashMap<>();
        Set<Integer> countedPids = new HashSet<>();
        List<ActivityManager.RunningServiceInfo> processes;
        ratio();
        long totalSize = 0;
        // Integer.MAX_VALUE asks for every running service rather than a capped list.
        processes = activityManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo entry : processes) {
            if (!running) return;
            ratio();

            String pkg = entry.service.getPackageName();
            if (pkg.equals(packageName)) continue;
            ratio();
            AppEntry en = cache.get(pkg);
            // The lookup uses the package name, but the entry is stored under processName.
            // Services of one package whose process name equals the package therefore share one
            // entry.
            if (en == null)
                en = new AppEntry(entry.process, entry.pid, entry.uid);

            ApplicationInfo app;
            try {
                app = packageManager.getApplicationInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            ratio();

            en.system = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            en.icon = app.loadIcon(packageManager);
            en.label = app.loadLabel(packageManager).toString();
            ratio();

            Debug.MemoryInfo info = activityManager.getProcessMemoryInfo(new int[]{entry.pid})[0];
            // A process running several services is counted once.
            long memorySize = countedPids.add(entry.pid) ? info.getTotalPrivateDirty() : 0;

            // Later services of an already counted pid add zero here, but progress is still
            // published for them.
            en.size += memorySize;
            totalSize += memorySize;

            cache.put(en.processName, en);
            ratio();


            publishProgress(pkg, en.size, totalSize);
        }
        results.addAll(cache.values());
    }

    public static float ratio() {
        return 0.43611157F;
    }

}
