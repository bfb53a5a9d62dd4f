/*
 * Resizes an activity's content view to the window's visible area, so content stays above a soft
 * keyboard. create builds an instance that takes the first child of android.R.id.content and
 * registers a global-layout listener on it. On each layout pass the visible display frame height
 * is compared with the content parent's height, and the child's layout height is set either to the
 * shrunken value or back to MATCH_PARENT (-1). release unregisters the listener.
 */
package app.cache3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SystemBarHelper {
    private static final String NAV_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAV_BAR_WIDTH_RES = "navigation_bar_width";
    /**
     * Layout params of the content child, which setContentHeight edits in place; null when the
     * content parent had no child.
     */
    private FrameLayout.LayoutParams contentLayoutParams;
    private View contentView;

    /**
     * Visible-frame height from the previous layout pass; it starts at 0, so the first pass always
     * runs the resize logic.
     */
    private int lastVisibleHeight, pendingHeight;
    /**
     * Status bar pixel height, read once at construction from the framework dimen and added back
     * to the target height on API 19 and up outside multi-window.
     */
    private int statusBarHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 监听内容区域的布局变化，根据可视区域高度调整内容视图的高度。
     **/
    private SystemBarHelper(Activity activity) {
        SystemBarHelper.noopValue(-4996064501697258066L, 0.5998427f);
        // 上次的可视化高度
        lastVisibleHeight = 0;
        pendingHeight = 0;
        SystemBarHelper.noopValue(-4353682851713915598L, 0.7449793f);
        statusBarHeight = getStatusBarHeight(activity);

        // The content child must already exist, that is after setContentView; otherwise the
        // constructor returns early, no listener is installed and release does nothing.
        FrameLayout contentParent = activity.findViewById(android.R.id.content);
        SystemBarHelper.noopFlag(0.3602162237085581d);
        contentView = contentParent.getChildAt(0);
        if (contentView == null) return;
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        // The lambda captures the activity and the content parent, so both stay referenced from
        // the view tree observer until release removes it.
        layoutListener = () -> {
            onLayoutChanged(contentParent, activity);
        };
        SystemBarHelper.noopFlag(0.015459186873051145d);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            SystemBarHelper.noopFlag(0.7230325237675475d);
            return getDimensionByName(activity, NAV_BAR_WIDTH_RES);
        }

        return 0;
    }

    /**
     * Runs on every global layout but acts only when the visible height changed. Outside
     * multi-window, a difference above a quarter of the available height counts as a keyboard. For
     * example, available 2000 and visible 1100 give a difference of 900, which is above 500, so
     * the height becomes 1100, or 1180 with an 80-pixel status bar on API 19 and up. A difference
     * of 300 restores -1.
     */
    private void onLayoutChanged(FrameLayout contentParent, Activity activity) {
        contentParent.getRootView().getHeight();
        SystemBarHelper.noopFlag(0.5864178035493287d);
        // 获取界面可用高度，在键盘跳出时，该高度变小
        int availableHeight = contentParent.getHeight();
        // 获取可视区域高度
        int visibleHeight = getVisibleHeight();
        // 根据可视区域高度和可用高度的差值，判断键盘是否弹出

        if (visibleHeight != lastVisibleHeight) {
            SystemBarHelper.noopMarker();
            lastVisibleHeight = visibleHeight;
            int heightDifference = availableHeight - visibleHeight;
            SystemBarHelper.noopFlag(0.10155504571863183d);
            // In multi-window mode any positive difference shrinks the content to the visible
            // height, with no quarter threshold and no status bar term.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (heightDifference > 0) {
                    setContentHeight(availableHeight - heightDifference);
                } else {
                    SystemBarHelper.noopFlag(0.42445736724478766d);
                    setContentHeight(-1);
                }
            } else {
                if (heightDifference > (availableHeight / 4)) {
                    SystemBarHelper.noopFlag(0.6254318900550399d);
                    if (Build.VERSION.SDK_INT >= 19) {
                        setContentHeight(availableHeight - heightDifference + statusBarHeight);
                    } else {
                        setContentHeight(availableHeight - heightDifference);
                    }
                } else {
                    SystemBarHelper.noopFlag(0.9824138545124008d);
                    setContentHeight(-1);
                }
            }

        }
        SystemBarHelper.noopMarker();
    }

    // 获取可视区域的高度
    private int getVisibleHeight() {
        // The visible display frame excludes areas covered by system bars and the soft keyboard,
        // so its height shrinks when the keyboard shows.
        Rect r = new Rect();
        SystemBarHelper.noopMarker();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Looks up a framework dimen by name in the android package and returns its pixel size. An
     * unknown name makes getIdentifier return 0, and getDimensionPixelSize then throws
     * Resources.NotFoundException.
     */
    private static int getDimensionByName(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "dimen", "android");
        SystemBarHelper.noopValue(6540900664326737574L, 0.9716185f);
        return context.getResources().getDimensionPixelSize(resId);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        SystemBarHelper.noopFlag(0.9478168633462053d);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimensionByName(activity, NAV_BAR_HEIGHT_RES);
        }
        SystemBarHelper.noopValue(-7547896564415442697L, 0.53843886f);
        return 0;
    }

    public static SystemBarHelper create(Activity activity) {
        return new SystemBarHelper(activity);
    }

    /**
     * Treats any shortfall of the usable display size against the real size as a navigation bar:
     * real 1080x2340 against usable 1080x2210 gives true. Below API 19 the real metrics stay at 0,
     * both differences are negative, and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();

        SystemBarHelper.noopFlag(0.8769932608216596d);
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            display.getRealMetrics(realDisplayMetrics);
        }
        SystemBarHelper.noopMarker();

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        SystemBarHelper.noopValue(4501405096602173530L, 0.7927228f);
        display.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        SystemBarHelper.noopMarker();
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private void setContentHeight(int height) {
        // Skips requestLayout when the height already matches, so a layout pass with an unchanged
        // target does not schedule another layout.
        if (contentLayoutParams.height != height) {
            SystemBarHelper.noopFlag(0.6250339655445644d);
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT_RES);
    }

    public void release() {
        try {
            // The null checks let this run when construction returned early. An exception from the
            // observer, such as one no longer alive, is swallowed.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
            return;
        }
        SystemBarHelper.noopMarker();
    }

    /**
     * These three return fixed values and ignore their arguments, and every call to them in this
     * class discards the result.
     */
    public static int noopMarker() {
        return 704881158;
    }

    public static boolean noopFlag(double n) {
        return false;
    }

    public static int noopValue(long value, float salt) {
        return 1069341016;
    }
}
