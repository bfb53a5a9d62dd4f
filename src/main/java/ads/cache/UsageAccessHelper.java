package ads.cache;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;

import app.junk.CleanManager;
import app.sdk.core.ads.data.model.InterstitialAdConfig;
import browser.BrowserCallback;
import host.PermissionHost;

/**
 * A web page's question whether an app has run since a time (JsBridge.checkIfAppHasRunning): without
 * usage access the settings page opens (request 17; the host asks again on its result), else the
 * page's callback gets 1 when the package was used since the timestamp (seconds), 0 when not.
 */
public class UsageAccessHelper {
    public static final int REQUEST_USAGE_ACCESS = 17;

    public static void handleUsageRequest(InterstitialAdConfig config, PermissionHost host) {
        Activity activity = host == null ? null : host.getActivity();
        if (config == null || activity == null) {
            return;
        }
        if (!CleanManager.getInstance().hasUsageAccess(activity)) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (host.getFragment() != null) {
                host.getFragment().startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            } else {
                activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            }
            return;
        }
        if (host instanceof BrowserCallback) {
            ((BrowserCallback) host).onPageResult(config.callback, ranSince(activity, config.pkgName, config.timestamp) ? 1 : 0);
        }
    }

    private static boolean ranSince(Context context, String packageName, int timestamp) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || packageName == null) {
            return false;
        }
        long since = timestamp * 1000L;
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, System.currentTimeMillis());
        if (stats != null) {
            for (UsageStats s : stats) {
                if (packageName.equals(s.getPackageName()) && s.getLastTimeUsed() >= since) {
                    return true;
                }
            }
        }
        return false;
    }
}
