/*
 * Static helpers that query the Android system through a Context: screen width, this app's tasks
 * and processes, package meta-data and version, clipboard text and Wi-Fi state. Screen width and
 * version name are cached in static fields after the first successful lookup, so later calls
 * ignore the Context passed in. Several lookups catch exceptions and fall back to a default such
 * as 0, null, an empty string or the package name instead of throwing. isMainProcess builds on
 * getProcessName, and sharecodeMatch builds on getClipboardString.
 */
package vch.qqf.common.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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

/**
 * 系统相关Util
 */
public class QfqSystemUtil {
    private static final String TAG = "QfqSystemUtil";
    /**
     * Cached width in pixels, shared by all callers; 0 means not yet measured, so a display that
     * reports width 0 is measured again on every call.
     */
    private static int screenWidth = 0;
    /**
     * Cached version name; it stays null until a package lookup succeeds and is then returned
     * without asking the PackageManager again.
     */
    @SuppressLint("StaticFieldLeak")
    private static String sVersionName;

    /**
     * 获取屏幕宽度像素
     *
     * @param context context
     * @return screenWidth
     */
    public static int GetW(Context context) {

        // Measured only once per process: the first caller's Context decides the value, and later
        // rotations or display changes are not picked up.
        if (screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    /*
     * 是否存在存活的任务
     * */
    public static boolean checkAppTasks(final Context app) {
        if (app == null) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // getAppTasks lists only the calling app's own tasks, so the result says nothing about
        // other apps.
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return false;
        }

        // The loop does not stop at the first match; any task that qualifies sets the flag, and a
        // list where every task info is null gives false.
        boolean hasTask = false;
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo == null) {
                continue;
            }
            // From Android Q a task counts only if isRunning is set and it holds at least one
            // activity; on older releases only the id is checked, where -1 marks a task that is
            // not running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                    hasTask = true;
                }
            } else {
                if (taskInfo.id != -1) {
                    hasTask = true;
                }
            }
        }
        return hasTask;
    }

    /**
     * 获取 App 图标
     *
     * @param context context
     * @return icon
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取粘贴板内容
     *
     * @return 粘贴板文本,无内容时返回空字符串
     */
    @SuppressLint("NewApi")
    public static String getClipboardString(final Context context) {
        // The ClipData path is used from HONEYCOMB on; older releases only offer the plain getText
        // call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData primaryClip = clipboard.getPrimaryClip();
            // Only the first clip item is read, and only its text, so a clip whose first item
            // carries no text yields an empty string.
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
            return "";
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.getText() != null) {
            return clipboard.getText().toString();
        }
        return "";
    }

    /**
     * 通过读文件获取当前进程名字
     *
     * @param context context
     * @return processName
     */
    public static String getCurrentProcessNameByFile(Context context) {
        try {
            // /proc/<pid>/cmdline holds the process name followed by NUL characters; String.trim
            // strips them because it removes every character up to U+0020.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an empty file that makes readLine return null, falls back to
            // the package name, which is the default name of the main process.
            return context.getPackageName();
        }
    }

    /**
     * @param context context
     * @return metaData
     */
    public static String getMetaData(Context context, String key) {
        String resultData = null;
        try {

            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }

            ApplicationInfo applicationInfo;
            // GET_META_DATA is passed so that applicationInfo.metaData is filled in for the lookup
            // below.
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                return null;
            }

            Bundle bundleData = applicationInfo.metaData;
            if (bundleData == null) {
                return null;
            }

            // Bundle.get returns the stored value of any type, so toString turns a numeric entry
            // such as 123 into "123"; a missing key leaves the result null.
            Object value = bundleData.get(key);

            if (value != null) {
                resultData = value.toString();
            }

        } catch (Exception ignore) {
        }

        return resultData;
    }

    /**
     * Finds this process in getRunningAppProcesses by matching its pid and returns its name; if no
     * entry matches, or the lookup throws (including a null list failing in the loop), the result
     * is an empty string.
     */
    public static String getProcessName(Context context) {
        String processName = "";
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * @param context context
     * @return versionCode
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0 is returned when the package lookup throws, so callers cannot tell a failure from a
        // real version code of 0.
        return 0;
    }

    /**
     * @param context context
     * @return versionName
     */
    public static String getVersionName(Context context) {
        try {
            // TextUtils.isEmpty treats null and "" alike, so an empty versionName is looked up
            // again on each call.
            if (TextUtils.isEmpty(sVersionName)) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                sVersionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sVersionName;
    }

    /**
     * @param context context
     * @return 当前程序是否前台运行
     */
    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();

        // A null list means the process list is unavailable and is read as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess != null) {
                // Only a process named exactly after the package with IMPORTANCE_FOREGROUND
                // counts; a secondary process whose name adds a suffix to the package never
                // matches.
                if (appProcess.processName.equals(packageName)
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isAtLeastQ() {
        // Also true on preview builds whose codename is a single letter from Q to Z, so a
        // pre-release device whose SDK_INT is still below Q counts as Q or later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    /**
     * 判断当前进程是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        // The main process is named after the package; getProcessName returns "" on failure, which
        // never equals a package name, so a failed lookup reads as not main.
        String processName = getProcessName(context);
        String pkName = context.getPackageName();
        return processName.equals(pkName);
    }

    /**
     * Checking Wi-Fi connectivity
     *
     * @param context context
     * @return isWifiConnected
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = ((ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        if (cm == null) {
            return false;
        }
        // getNetworkInfo(TYPE_WIFI) may throw or return null; both leave networkInfo null and the
        // result false.
        NetworkInfo networkInfo = null;
        try {
            networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignored) {
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String sharecodeMatch(Context context) {
        String clib = QfqSystemUtil.getClipboardString(context);
        // Accepts clipboard text only when it is 1 to 10 ASCII letters or digits with nothing
        // else: "AB12cd" is returned, while "AB 12", text with a trailing newline or an
        // 11-character string gives "". getClipboardString never returns null, so matches is
        // called safely on its result.
        if (clib.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clib;
        } else {
            return "";
        }
    }
}
