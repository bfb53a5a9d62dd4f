/*
 * Reports the top stable inset of an activity's window as its status bar height, or 0 when it
 * cannot be read. Any positive height counts as provided.
 */
package app.database;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.screen.ScreenProvider;

/**
 * Status bar height read from the window insets of an attached activity.
 */
public class AdDatabaseHelper implements ScreenProvider {

    @Override
    public boolean hasProvidedHeight(Activity activity) {
        return getProvidedHeight(activity) > 0;
    }

    @Override
    public int getProvidedHeight(Activity activity) {
        // Root insets need API 23. getRootWindowInsets returns null until the decor view is
        // attached, which also yields 0.
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets == null ? 0 : insets.getStableInsetTop();
    }
}
