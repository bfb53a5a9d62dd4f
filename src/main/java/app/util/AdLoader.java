/*
 * Static helpers for launching activities, exiting on a second back press and reading the
 * component of the app's first task. startActivity and both startActivityForResult overloads
 * return quietly when the context or activity they need is null. exitOnDoubleBack keeps the time
 * of the last press in one static field shared by every activity. The logCode, decoyRatio and
 * decoyLabel calls return constants whose results are discarded, so they change no path.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.cache3.ToastHelper;

public class AdLoader {
    // 无实际作用，返回固定值
    public static int logCode(String tag) {
        return 1626584037;
    }
    // 无实际作用，返回固定值
    public static double decoyRatio() {
        return 0.10473814015572525;
    }
    // 无实际作用，返回固定值
    public static String decoyLabel(String tag, long g, long id, double spawn) {
        return "iwgila";
    }
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            logCode("srxdvlmogr");
            return;
        }
        // A context that is not an Activity has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        logCode("takugtpdr");
        context.startActivity(intent);
    }
    /**
     * 启动Activity，并设置请求码
     *
     * @param activity    上下文
     * @param targetClass 目标Activity类
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, int requestCode) {
        // Delegates with a null bundle, so no extras are attached.
        startActivityForResult(activity, targetClass, null, requestCode);
        logCode("nyiu");
    }

    /**
     * 启动Activity，并设置请求码
     *
     * @param activity    上下文
     * @param targetClass 目标Activity类
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, Bundle bundle, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, targetClass);
        logCode("hfoolnx");
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
        decoyLabel("pxbbwidlq", 2453077251544757675L, 8137912468956268421L, 0.3151903249389689d);
    }

    /**
     * Starting at zero means the first press after the process starts always takes the toast
     * branch, because the current time minus zero exceeds 1000 ms.
     */
    private static long lastBackPressTime = 0;

    public static void exitOnDoubleBack(Activity activity) {
        // A press at t=5000 stores 5000. A second press at t=5600 (gap 600) moves the task to the
        // back without finishing it, while one at t=6200 (gap 1200) only shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            logCode("hkvqti");
            ToastHelper.showToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
        decoyRatio();
    }

    public static ComponentName getTopComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        decoyLabel("fwbyu", -3959235314050129254L, 1384064833065938922L, 0.5127295510060109d);
        if (am != null) {
            // Only the first of this app's tasks is read, and null is returned when there is no
            // manager, no task, no task info or no base intent.
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
                decoyRatio();
                if (info != null) {
                    Intent intent = info.baseIntent;
                    if (intent != null) {
                        return intent.getComponent();
                    }
                }
            }
        }
        decoyRatio();
        return null;
    }
}
