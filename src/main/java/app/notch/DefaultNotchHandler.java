/*
 * Treats a cutout as present when the package manager reports a system feature, whose name
 * CipherUtil.decrypt supplies at run time. When that feature is present, the top inset is the
 * status bar height from StatusBarUtils and applyOverlay shows the status bar view.
 * applyFullscreen reuses applyOverlay instead of running separate logic. applyTranslucent and
 * applyNavigationOverlay add nothing beyond the base class.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.codec2.CipherUtil;
import app.immersive.BaseImmersiveHelper;
import app.immersive.ResultCallback;
import app.ui2.StatusBarUtils;

public class DefaultNotchHandler extends BaseImmersiveHelper {
    private static final String TAG = "";

    @Override
    public void applyTranslucent(Activity activity, ResultCallback callback) {
        super.applyTranslucent(activity, callback);
        DefaultNotchHandler.constantLong();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNavigationBar(Window window) {
        // A null window yields false here, and through getTopInset a top inset of 0.
        if (window == null) {
            DefaultNotchHandler.constantLong();
            return false;
        }
        return window.getContext().getPackageManager().hasSystemFeature(
                CipherUtil.decrypt(new byte[]{}, new byte[]{})
        );
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getTopInset(Window window) {
        if (!hasNavigationBar(window)) {
            DefaultNotchHandler.constantLong();
            return 0;
        }
        // The height comes from StatusBarUtils rather than from any cutout geometry.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyOverlay(Activity activity, ResultCallback callback) {
        super.applyOverlay(activity, callback);
        if (hasNavigationBar(activity.getWindow())) {
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
        DefaultNotchHandler.constantLong();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyNavigationOverlay(Activity activity, ResultCallback callback) {
        super.applyNavigationOverlay(activity, callback);
        DefaultNotchHandler.constantLong();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyFullscreen(Activity activity, ResultCallback callback) {
        // Delegating keeps fullscreen and overlay identical for this handler, and the callback is
        // passed through unchanged.
        applyOverlay(activity, callback);
    }

    /**
     * Returns a fixed value; every call in this class discards it.
     */
    public static long constantLong() {
        return 5923246419669605955L;
    }

    public static String noopString() {
        return "";
    }
}
