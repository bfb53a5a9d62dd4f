package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.immersive.InsetState;
import app.immersive.ResultCallback;

/**
 * Window-level status bar helpers of the immersive and notch handlers. The "status bar view" is a
 * view of status-bar height at the top of the decor view that covers the bar area when content is
 * laid out behind it.
 */
public final class StatusBarUtils {
    private static final String STATUS_BAR_VIEW_TAG = "app.ui2.StatusBarUtils.statusBarView";

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lays the content out behind a transparent status bar; lightStatusBar asks for dark icons.
     */
    public static void setImmersive(Window window, boolean lightStatusBar) {
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    /**
     * Back to the default layout below a translucent status bar; the callback, if any, gets the
     * resulting state.
     */
    public static void setTranslucentStatusBar(Window window, ResultCallback callback) {
        if (window == null) return;
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (callback != null) {
            InsetState state = new InsetState();
            state.setStatusBarHeight(getStatusBarHeight(window.getContext()));
            callback.onResult(state);
        }
    }

    public static void showStatusBarView(Window window) {
        if (window == null) return;
        ViewGroup decor = (ViewGroup) window.getDecorView();
        View view = decor.findViewWithTag(STATUS_BAR_VIEW_TAG);
        if (view == null) {
            view = new View(window.getContext());
            view.setTag(STATUS_BAR_VIEW_TAG);
            view.setBackgroundColor(Color.BLACK);
            decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(window.getContext())));
        }
        view.setVisibility(View.VISIBLE);
    }

    public static void hideStatusBarView(Window window) {
        if (window == null) return;
        View view = window.getDecorView().findViewWithTag(STATUS_BAR_VIEW_TAG);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
