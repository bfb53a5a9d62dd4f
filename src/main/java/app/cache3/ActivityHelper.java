package app.cache3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * 通用Activity操作工具类
 */
public class ActivityHelper {

    /**
     * Shared by every Activity that calls exitOnDoubleBack, so a press in one screen counts toward
     * the second press in another.
     */
    private static long lastBackPressTime = 0;

    /**
     * 通用启动 Activity 方法
     * @param context 上下文
     * @param intent  启动意图
     */
    public static void startActivity(Context context, Intent intent) {
        // Null input is silently ignored, so nothing is started and nothing is thrown.
        if (context == null || intent == null) {
            return;
        }
        // 添加FLAG_ACTIVITY_NEW_TASK标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * 通用启动 Activity 方法
     * @param activity 上下文
     * @param cls      启动的 Activity
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    /**
     * 获取任务栈根Activity的组件名
     * @param context 上下文
     * @return 根Activity的组件名，获取失败返回null
     */
    public static ComponentName getTaskRootComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager != null) {
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();

            if (appTasks != null && !appTasks.isEmpty()) {
                // getAppTasks lists only this app's tasks. When there are several, the first one
                // is taken.
                ActivityManager.AppTask appTask = appTasks.get(0); // 获取第一个任务（当前应用的主任务）
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();

                if (taskInfo != null && taskInfo.baseIntent != null) {
                    return taskInfo.baseIntent.getComponent(); // 返回任务栈根Activity的组件名
                }
            }
        }

        // Also returned when the app has no task or the task has no base intent.
        return null;
    }

    /**
     * 通用启动 Activity 并传参方法
     * @param activity 上下文
     * @param cls      启动的 Activity
     * @param bundle   传递的 Bundle
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 双击返回
     * 第一次按下显示提示，1秒内再次按下则将任务移到后台
     * @param activity 当前Activity
     */
    public static void exitOnDoubleBack(Activity activity) {
        // A gap of exactly 1000 ms still counts as a second press. For example, a press at 5000 ms
        // then 5800 ms moves the task back, while 6200 ms shows the prompt again.
        if ((System.currentTimeMillis() - lastBackPressTime) > 1000L) {
            ToastHelper.showToast(activity, "\u518d\u6309\u4e00\u6b21\u9000\u51fa");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The task is moved to the background rather than finished, so the Activities stay
            // alive.
            activity.moveTaskToBack(true);
        }
    }
}
