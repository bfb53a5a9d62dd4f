package app.screen;

import android.app.Activity;

/**
 * Supplies the status bar height of an activity to ScreenUtils2.
 */
public interface ScreenProvider {
    boolean hasProvidedHeight(Activity activity);

    int getProvidedHeight(Activity activity);
}
