/*
 * Adapts the immersive helper to windows with a display cutout, using the platform cutout API that
 * needs Android P. hasNavigationBar reports whether the decor view's root insets carry a cutout
 * with a non-null bounding-rect list, and getTopInset reads that cutout's safe top inset from the
 * same insets. applyTranslucent switches the window to short-edges cutout mode after the base
 * setup whether or not a cutout is present. applyOverlay does the same and then shows the status
 * bar view, but only when a cutout is reported. Until the decor view is attached its root insets
 * are null, so both readers return false or 0.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveHelper;
import app.immersive.ResultCallback;
import app.ui2.StatusBarUtils;

public class CutoutSafeInsetHandler extends BaseImmersiveHelper {
    public static String emptyString() {
        return "";
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyTranslucent(Activity activity, ResultCallback callback) {
        super.applyTranslucent(activity, callback);
        CutoutSafeInsetHandler.noopDoubleNum(-474575756725757625L, 0.5073051f, 2001954438308327508L, -783084169);
        // The attributes are read, changed and written back, because setAttributes is what makes
        // the window apply the new cutout mode.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Returns a fixed value and ignores its arguments, and every call in this class discards the
     * result; emptyString and noopFloat behave the same way.
     */
    public static double noopDoubleNum(long timestamp, float factor, long nonce, int code) {
        return 0.10999579737852405;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyOverlay(Activity activity, ResultCallback callback) {
        super.applyOverlay(activity, callback);
        // With no reported cutout the method returns right after the base call, leaving the cutout
        // mode and the status bar view untouched.
        if (!hasNavigationBar(activity.getWindow())) {
            CutoutSafeInsetHandler.noopDoubleBool(false);
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        CutoutSafeInsetHandler.noopDoubleBool(false);
        StatusBarUtils.showStatusBarView(activity.getWindow());
    }

    public static double noopDoubleBool(boolean input) {
        return 0.10617882920437416;
    }

    public static float noopFloat(long timestamp, float factor, double nonce, long extra) {
        return 0.8492082f;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNavigationBar(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        CutoutSafeInsetHandler.emptyString();
        // Null insets, such as before the decor view is attached, are treated as no cutout.
        if (insets == null) {
            return false;
        }
        CutoutSafeInsetHandler.noopFloat(1354460167596586846L, 0.34825796f, 0.4147298150559654, 5564486080344799829L);
        DisplayCutout cutout = insets.getDisplayCutout();
        // Only null is checked, so a cutout whose rect list is empty still counts as present.
        if (cutout != null && cutout.getBoundingRects() != null) {
            CutoutSafeInsetHandler.emptyString();
            return true;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getTopInset(Window window) {
        CutoutSafeInsetHandler.noopFloat(7123417415065968792L, 0.494789f, 0.659375129824116, -2188704684851421290L);
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        CutoutSafeInsetHandler.emptyString();
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout != null && cutout.getBoundingRects() != null) {
            CutoutSafeInsetHandler.noopDoubleBool(true);
            // The safe top inset is a pixel count; a cutout that needs 96 px of clearance yields
            // 96.
            return cutout.getSafeInsetTop();
        }
        return 0;
    }
}
