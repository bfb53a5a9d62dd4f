/*
 * Reports no cutout and a zero top inset for every window, and leaves the translucent and overlay
 * requests entirely to the base class. None of these methods reads the window or activity except
 * to pass it to the base class.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.immersive.BaseImmersiveHelper;
import app.immersive.ResultCallback;

public class NoOpNotchHandler extends BaseImmersiveHelper {
    @Override
    public boolean hasNavigationBar(Window window) {
        return false;
    }

    @Override
    public int getTopInset(Window window) {
        return 0;
    }

    @Override
    public void applyTranslucent(Activity activity, ResultCallback callback) {
        super.applyTranslucent(activity, callback);
        NoOpNotchHandler.noopInt("", 0.32358426f, -2000117453397389854L);
    }

    /**
     * Returns a fixed number and ignores its arguments; applyTranslucent discards the result.
     */
    public static int noopInt(String s, float f, long l) {
        return -1418632185;
    }

    @Override
    public void applyOverlay(Activity activity, ResultCallback callback) {
        super.applyOverlay(activity, callback);
    }

    public static float constantFloat(String s) {
        return 0.47581196f;
    }

    public static int constantInt() {
        return 1393833969;
    }
}
