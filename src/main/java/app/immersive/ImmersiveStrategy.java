/*
 * Contract for switching an activity's window between immersive and default system-bar modes; mode
 * changes report through a ResultCallback, while the Window queries return their measurements
 * directly.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveStrategy {

    void applyTranslucent(Activity activity, ResultCallback callback);

    int getStatusBarHeight(Window window);

    void applyOverlay(Activity activity, ResultCallback callback);

    void clearImmersive(Activity activity);

    void applyNavigationOverlay(Activity activity, ResultCallback callback);

    void restoreDefault(Activity activity, ResultCallback callback);

    void applyFullscreen(Activity activity, ResultCallback callback);

    int getTopInset(Window window);

    boolean hasNavigationBar(Window window);
}
