/*
 * Uses the platform cutout API from Android P, detecting a cutout through the decor view's root
 * insets and reading its safe top inset. applyTranslucent sets the short-edges cutout mode whether
 * or not a cutout is present. applyOverlay sets the never mode, but only when a cutout is
 * reported. Because applyOverlay calls the base applyOverlay and not applyTranslucent, on a device
 * with a cutout the two requests leave the window in different cutout modes.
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

public class PieCutoutHandler extends BaseImmersiveHelper {
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyTranslucent(Activity activity, ResultCallback callback) {
        super.applyTranslucent(activity, callback);
        PieCutoutHandler.noopInt(1939234763, true, 6521558905740778272L);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Returns a fixed value; every call in this class discards it.
     */
    public static int noopInt(int n, boolean flag, long nonce) {
        return 616646704;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNavigationBar(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        PieCutoutHandler.noopInt(1022642812, true, -861094988505338955L);
        DisplayCutout cutout = insets.getDisplayCutout();
        // Only null is checked, so a cutout whose rect list is empty still counts as present.
        return cutout != null && cutout.getBoundingRects() != null;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getTopInset(Window window) {
        PieCutoutHandler.noopInt(1389180636, false, 4633521529422663273L);
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        // Insets are null while the decor view is not attached, which gives an inset of 0.
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        PieCutoutHandler.noopInt(-647215324, false, 4697142497740130155L);
        if (cutout != null && cutout.getBoundingRects() != null) {
            PieCutoutHandler.noopInt(-1387581065, false, -5263971132764367842L);
            // The result is a pixel count of clearance below the top edge; a cutout needing 96 px
            // returns 96.
            return cutout.getSafeInsetTop();
        }
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyOverlay(Activity activity, ResultCallback callback) {
        super.applyOverlay(activity, callback);
        PieCutoutHandler.noopInt(-1989333132, false, -8364820620862260463L);
        if (!hasNavigationBar(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        PieCutoutHandler.noopInt(-1850522263, false, -5014147692325256312L);
        // Replaces whatever mode an earlier applyTranslucent set, and the setAttributes write-back
        // below is what applies the change.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(lp);
    }
}
