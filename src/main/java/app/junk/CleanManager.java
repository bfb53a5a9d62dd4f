/*
 * Singleton that holds the application context, a Handler, a lazily built thread pool and a
 * listener registry for the cleaning screens. Scanning and deletion go to a CacheScanManager that
 * runs on that shared pool, and its results are read or replaced through this class. A listener
 * gets the registry's current AdInfo as soon as it is added. The power helpers change system
 * settings only after write-settings permission, and for muting notification-policy access, is
 * confirmed. The open methods start activities or permission screens with the needed extras and
 * flags.
 */
package app.junk;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.cache2.CacheEntry;
import app.cleaner.CacheScanManager;
import app.cleaner.DeleteCallback;
import app.cleaner.ScanListener;

import app.registry.AdInfo;
import app.registry.Listener;
import app.registry.ListenerRegistry;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class CleanManager {

    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes
     * SingletonHolder, so that first access must come from a thread with a Looper, such as the
     * main thread, or construction throws.
     */
    private final Handler handler = new Handler();
    private final ListenerRegistry listeners = new ListenerRegistry();
    /**
     * Does both the deletion and the scanning below, each run on the pool from getExecutor.
     */
    private final CacheScanManager adManager = new CacheScanManager();

    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;
    private Context appContext;
    private ExecutorService executor;

    private PhoneInfo phoneInfo;

    private CleanManager() {
    }

    public static CleanManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader l) {
        this.networkLoader = l;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader l) {
        this.adLoader = l;
    }

    /**
     * Built from the first context passed; later calls return that same object and ignore their
     * argument.
     */
    public PhoneInfo getPhoneInfo(Context ctx) {
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(ctx);
        }
        return phoneInfo;
    }

    /**
     * Keeps the application context rather than ctx itself, so an Activity passed here is not held
     * by the singleton; a null ctx leaves earlier state untouched.
     */
    public void init(Context ctx) {
        if (ctx != null) {
            this.appContext = ctx.getApplicationContext();
            this.listeners.init(this.appContext);
        }
    }

    /**
     * Null runnables are dropped; others run on the Handler's looper thread.
     */
    public void postToHandler(Runnable r) {
        if (r != null) {
            this.handler.post(r);
        }
    }

    /**
     * Created on first use and then reused, so scans and deletions share one cached pool.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public void requestAds(List<String> paths, DeleteCallback callback) {
        adManager.startDelete(paths, getExecutor(), callback);
    }

    /**
     * Starts a scan on the shared pool; getScanResults and updateScanResults then read or replace
     * what the manager holds.
     */
    public void showRewardAd(Context ctx, ScanListener listener) {
        adManager.startScan(ctx, getExecutor(), listener);
    }

    public List<CacheEntry> getScanResults() {
        return adManager.getResults();
    }

    public void updateScanResults(List<CacheEntry> entries) {
        adManager.updateResults(entries);
    }

    public synchronized void removeListener(Listener l) {
        if (l == null) return;
        listeners.listenerList.remove(l);
    }

    /**
     * Synchronized with removeListener on this instance; the new listener is sent the current
     * AdInfo at once instead of waiting for an intent to be dispatched.
     */
    public synchronized void addListener(Listener l) {
        if (l == null) return;
        listeners.listenerList.add(l);
        l.onAdInfo(getState());
    }

    public void onActivityIntent(Intent intent) {
        listeners.dispatchIntent(intent);
    }

    public AdInfo getState() {
        return listeners.getAdInfo();
    }

    /**
     * Manual brightness 25 with the system stream muted; like the two methods below, it also sets
     * the screen timeout, turns Bluetooth off and disables haptic feedback.
     */
    public void optimizeBattery(Context ctx) {
        applyPowerSettings(ctx, 25, true, false);
    }

    /**
     * Manual brightness 50 without muting, so notification-policy access is not required.
     */
    public void optimizeBatteryFast(Context ctx) {
        applyPowerSettings(ctx, 50, false, false);
    }

    /**
     * -1 selects automatic brightness; the timeout, Bluetooth and haptic changes still apply.
     */
    public void restoreDefaults(Context ctx) {
        applyPowerSettings(ctx, -1, false, false);
    }

    /**
     * Either permission check failing returns before any setting is touched. A brightness of -1
     * means automatic mode, and any other value is written as the manual level, whose system range
     * is 0 to 255.
     */
    private void applyPowerSettings(Context ctx, int brightness, boolean mute, boolean killWifi) {
        if (ctx == null || !canWriteSettings(ctx)) {
            return;
        }

        if (mute && !hasNotificationPolicyAccess(ctx)) {
            return;
        }

        ContentResolver resolver = ctx.getContentResolver();

        // Example: optimizeBattery passes 25, so the mode becomes manual and then the level is set
        // to 25; restoreDefaults passes -1, which only switches the mode to automatic and leaves
        // the stored level as it was.
        if (brightness == -1) {
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }

        // 屏幕超时 1 分钟
        if (resolver != null) {
            // 60 * 1000 is 60000 milliseconds, the unit SCREEN_OFF_TIMEOUT uses.
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60 * 1000);
        }

        // 蓝牙
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, so the disable step is
        // skipped there.
        if (adapter != null) {
            adapter.disable();
        }

        // 触感反馈
        putSetting(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);

        // 静音
        if (mute) {
            AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                // Sets only the system stream to volume 0; flags of 0 show no volume UI.
                am.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        if (killWifi) {
            WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                wm.setWifiEnabled(false);
            }
        }
    }

    /**
     * Every settings write except the timeout goes through here, which skips a null resolver
     * without error.
     */
    private void putSetting(ContentResolver resolver, String key, int value) {
        if (resolver == null) return;
        Settings.System.putInt(resolver, key, value);
    }

    /**
     * Packs the four values under the AppConstants.IntentKeys names.
     */
    public void openJunkClean(Context ctx, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (ctx == null) return;

        Intent intent = new Intent(ctx, QfqJunkActivity.class);
        intent.putExtra(AppConstants.IntentKeys.KEY_FEED_CODE, feedCode);
        intent.putExtra(AppConstants.IntentKeys.KEY_VIDEO_CODE, videoCode);
        intent.putExtra(AppConstants.IntentKeys.KEY_VIDEO_TYPE, videoType);
        intent.putExtra(AppConstants.IntentKeys.KEY_REWARD_COIN, rewardCoin);

        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Same extras and flag handling as openJunkClean, but starts the RAM scan activity.
     */
    public void openRamScanWithType(Context ctx, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (ctx == null) return;

        Intent intent = new Intent(ctx, QfqScanRamActivity.class);
        intent.putExtra(AppConstants.IntentKeys.KEY_FEED_CODE, feedCode);
        intent.putExtra(AppConstants.IntentKeys.KEY_VIDEO_CODE, videoCode);
        intent.putExtra(AppConstants.IntentKeys.KEY_VIDEO_TYPE, videoType);
        intent.putExtra(AppConstants.IntentKeys.KEY_REWARD_COIN, rewardCoin);

        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Passes a fixed rewardCoin of 0.
     */
    public void openRamBoost(Context ctx, String feedCode, int videoType, String videoCode) {
        openRamScanWithType(ctx, feedCode, videoType, videoCode, 0);
    }

    public boolean canWriteSettings(Context ctx) {
        if (ctx == null) return false;
        // Before API 23, WRITE_SETTINGS is granted at install, so true is returned without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(ctx);
        }
        return true;
    }

    public boolean hasUsageAccess(Context ctx) {
        if (ctx == null) return false;
        int mode;
        AppOpsManager manager = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
        // Checks this app's own uid and package; only MODE_ALLOWED counts, so MODE_DEFAULT or
        // MODE_IGNORED give false.
        mode = manager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), ctx.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public boolean hasNotificationPolicyAccess(Context ctx) {
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 24 the result is true without querying the manager.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || manager.isNotificationPolicyAccessGranted();
    }

    public void openNotificationPolicy(Activity activity, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            // The result returns to the activity's onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openWriteSettings(Activity activity, int requestCode) {
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package: URI opens this app's own entry; below API 23 nothing is started.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openUsageAccessSettings(Activity activity, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            // Any exception, such as no activity handling the settings action, is swallowed and
            // nothing happens.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
        }
    }

    /**
     * This and the next four static methods ignore their arguments and return fixed values.
     */
    public static boolean isFlagSet() {
        return false;
    }

    public static String formatCode(double a, double b, boolean enabled, double c) {
        return "rir";
    }

    public static String formatTag(float f, boolean enabled, double d) {
        return "yhcdsokhk";
    }

    public static double computeRatio(int a, int b, long c) {
        return 0.31623753783939024;
    }

    public static float computeWeight(long l, double d) {
        return 0.18517041F;
    }

    /**
     * INSTANCE is created once, when this class is first initialized by use of any of its static
     * members. seedFor and hashOf return fixed numbers, and reset does nothing.
     */
    public static class SingletonHolder {
        private static final CleanManager INSTANCE = new CleanManager();

        private SingletonHolder() {
        }

        public static CleanManager getInstance() {
            return INSTANCE;
        }

        public static int seedFor(int value) {
            return 459666132;
        }

        public static void reset() {
        }

        public static int hashOf(float f, long a, long b) {
            return 1464074088;
        }
    }
}
