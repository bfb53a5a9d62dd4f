/*
 * Makes an activity's content draw behind the status bar and sets the bar's colour.
 * setStatusBarColor runs the immersive setup first unless FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
 * already on the window, since the colour only shows with that flag set and the translucent flag
 * cleared. A null activity or window makes either method do nothing.
 */
package app.cache3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {
    /**
     * 设置全屏沉浸式状态栏
     *
     * @param activity 目标Activity
     */
    public static void setImmersiveStatusBar(Activity activity) {
        // 安全检查：Activity为null时直接返回
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // 安全检查：窗口为null时直接返回
        if (window != null) {
            // 内容布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 清除半透明状态栏标记
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9.0
                WindowManager.LayoutParams lp = window.getAttributes();
                // 允许内容进入刘海屏区域
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                // The attributes object is changed in place, but setAttributes is needed for the
                // window to pick up the new cutout mode.
                window.setAttributes(lp);
            }
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity    目标Activity
     * @param statusColor 状态栏颜色值
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        // 安全检查：Activity为null时直接返回
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // 安全检查：窗口为null时直接返回
        if (window == null) {
            return;
        }
        // 未标记FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS时，先进行沉浸式设置
        int curFlags = window.getAttributes().flags;
        // The flag is treated as the sign that setup already happened, so a window that has it
        // skips the layout-fullscreen, translucent-clear and cutout changes.
        if ((curFlags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setImmersiveStatusBar(activity);
        }
        window.setStatusBarColor(statusColor);
    }
}
