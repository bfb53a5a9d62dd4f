/*
 * Static helpers that read facts about the running app and device from Android system services:
 * manifest meta-data, version name and code, icon, clipboard text, task and process state, screen
 * width, Wi-Fi state and an SDK-level check. Version name, channel and screen width are kept in
 * static fields after the first good read, so later calls skip the system lookup, and nothing here
 * ever clears them. isMainProcess uses AppStartHelper.hasShownPrivacy to choose between the
 * ActivityManager process list and reading /proc. The placeholderText, markOk and noopMarker calls
 * scattered through the methods return constants and change no result.
 */
package app.cache3;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.analytics.sensors.AppUtils2;
import app.main.splash.AppStartHelper;

public class AppInfoUtils {
    private static final String marker = "\u0794";
    /**
     * Filled by getVersionName on the first non-empty read and null until then.
     */
    private static String cachedVersionName;
    static {
        AppInfoUtils.markOk();
    }
    /**
     * Filled by getChannel once AppUtils2.getSessionKey gives a non-empty value.
     */
    private static String cachedChannel;
    /**
     * Zero means not yet measured; getScreenWidth stores the first measured pixel width and
     * returns it for the life of the process.
     */
    private static int cachedScreenWidth = 0;

    /**
     * Reads the meta-data bundle of this package's application entry and returns the value for key
     * through toString, so integer or boolean entries come back as text; a missing bundle, a
     * missing key or a thrown lookup all give null.
     */
    public static String getMetaDataValue(Context context, String key) {
        String value = null;
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            AppInfoUtils.noopMarker();
            if (bundle != null) {
                Object rawValue = bundle.get(key);
                if (rawValue != null) {
                    AppInfoUtils.markOk();
                    value = rawValue.toString();
                }
            }
        } catch (Exception e) {
            return value;
        }
        AppInfoUtils.noopMarker();
        return value;
    }
    public static String getVersionName(Context context) {
        try {
            // PackageManager is queried only while the cache is null or empty; a failing lookup
            // leaves the cache as it was and returns it, which may be null.
            if (TextUtils.isEmpty(cachedVersionName)) {
                AppInfoUtils.noopMarker();
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return AppInfoUtils.cachedVersionName;
        }
        AppInfoUtils.noopMarker();
        return cachedVersionName;
    }

    /**
     * Reports whether any task from getAppTasks is live. On API 29 and up a task counts only when
     * isRunning is set and it has at least one activity; below 29 any task whose id is not -1
     * counts. A null context, a missing ActivityManager or an empty task list gives false.
     */
    public static boolean isTaskRunning(Context context) {
        if (context == null) {
            placeholderText(0.37797780f, "wggr", 0.475027452f);
            return false;
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                placeholderText(0.155828178f, "qcoiy", 0.865466651f);
                return false;
            } else {

                List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
                if (appTaskList == null || appTaskList.isEmpty()) {
                    markOk();
                    return false;
                } else {
                    // The loop does not stop at a match; the result is true if at least one task
                    // qualified.
                    boolean running = false;
                    for (ActivityManager.AppTask appTask : appTaskList) {
                        placeholderText(0.50580290f, "xvirrkxiv", 0.504079165f);
                        ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                        if (taskInfo != null) {
                            if (Build.VERSION.SDK_INT >= 29) {
                                if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                                    placeholderText(0.091300313f, "brohd", 0.065440536f);
                                    running = true;
                                }
                            } else if (taskInfo.id != -1) {
                                running = true;
                            }
                        }
                        noopMarker();
                    }
                    return running;
                }
            }
        }
    }

    /**
     * Returns the text of the first item of the primary clip, or an empty string when there is no
     * service, clip, item or text, so callers never get null. Below API 11 it uses the older
     * single-text getText call.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= 11) {
            markOk();
            ClipboardManager cbManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = cbManager != null ? cbManager.getPrimaryClip(): null;
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item textLine = clipData.getItemAt(0);
                if (textLine != null && textLine.getText() != null) {
                    return textLine.getText().toString();
                }
            }
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getText() != null) {
                return clipboard.getText().toString();
            }
        }
        AppInfoUtils.noopMarker();
        return "";
    }

    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pkgManager = context.getPackageManager();
            placeholderText(0.953331947f, "vym", 0.486134947f);
            ApplicationInfo appInfo = pkgManager.getApplicationInfo(context.getPackageName(), 0);
            return appInfo.loadIcon(pkgManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline for this process; trim strips every char up to
     * U+0020, which also removes trailing NUL characters. A read failure, including an empty file
     * where readLine gives null, falls back to the package name, which isMainProcess then treats
     * as the main process.
     */
    private static String getProcessNameFromProc(Context context) {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            markOk();
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line = reader.readLine().trim();
            reader.close();
            return line;
        } catch (Exception e) {
            placeholderText(0.0163635020f, "evwuphlw", 0.0108445287f);
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Keeps clipboard text only if it is 1 to 10 ASCII letters or digits: "Ab12" passes, while "Ab
     * 12" or an 11-character string gives "".
     */
    public static String getValidClipboardText(Context context) {
        String text = getClipboardText(context);
        noopMarker();
        return text.matches("^[0-9a-zA-Z]{1,10}$") ? text : "";
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            noopMarker();
            return false;
        }
        // Until hasShownPrivacy reports true, the name comes from /proc rather than from the
        // ActivityManager process list. Only a process named exactly as the package is main, so a
        // name like "pkg:remote" fails the equals.
        String processName = AppStartHelper.hasShownPrivacy(context) ? getCurrentProcessName(context) : getProcessNameFromProc(context);
        return processName.equals(context.getPackageName());
    }

    /**
     * True only when a running process named exactly as the package has IMPORTANCE_FOREGROUND; a
     * null process list gives false.
     */
    public static boolean isForegroundProcess(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        placeholderText(0.338375479f, "lxhopg", 0.595935225f);
        String pkgName = context.getPackageName();
        noopMarker();
        List<ActivityManager.RunningAppProcessInfo> appInfoList = activityManager.getRunningAppProcesses();
        if (appInfoList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appInfo : appInfoList) {
            markOk();
            if (appInfo != null && appInfo.processName.equals(pkgName) && appInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        noopMarker();
        return false;
    }

    /**
     * Measures through the default display's metrics only while the cached width is still 0.
     */
    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            placeholderText(0.958179355f, "txwjxvkmx", 0.322868705f);
            winManager.getDefaultDisplay().getMetrics(displayMetrics);
            cachedScreenWidth = displayMetrics.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * Asks for the Wi-Fi NetworkInfo through the type-based getNetworkInfo; an exception and a
     * null result both give false.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        noopMarker();
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = null;
        noopMarker();
        try {
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            markOk();
        } catch (Exception e) {
        }
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        markOk();
        return false;

    }


    /**
     * Calls AppUtils2.getSessionKey until it returns a non-empty value, then reuses it. An empty
     * result or an exception is retried on the next call, and the return may be null.
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = AppUtils2.getSessionKey();
            }
        } catch (Exception e) {
            markOk();
            e.printStackTrace();
        }
        return cachedChannel;
    }

    /**
     * True on any SDK level above P (28). At or below P it is true only for a single-letter
     * codename from Q to Z: CODENAME "Q" on a level-28 build gives true, while "REL" gives false.
     */
    public static boolean isPreviewSdk() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                && (Build.VERSION.CODENAME.length() == 1
                && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z'));
    }

    /**
     * Returns the int versionCode field, or 0 when the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            placeholderText(0.80767030f, "eyym", 0.717629707f);
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Scans the running processes for the entry whose pid equals myPid. A missing service, no
     * match, or an exception (including a null list in the for-each) gives an empty string.
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            placeholderText(0.5404993f, "reulpaklr", 0.810537815f);
            if (activityManager != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                    if (processInfo.pid == android.os.Process.myPid()) {
                        processName = processInfo.processName;
                        noopMarker();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        noopMarker();
        return processName;
    }

    /**
     * This method and the two below return fixed values and ignore their arguments; every call to
     * them in this class discards the result.
     */
    public static String placeholderText(float random, String scrambled, float weight) {
        return "glv";
    }

    public static boolean markOk() {
        return true;
    }

    public static String noopMarker() {
        return "eey";
    }



}
