/*
 * A FileProvider subclass that adds no provider behavior of its own; each static helper ignores
 * its arguments, returns a fixed constant and changes no state.
 */
package app.net;

import androidx.core.content.FileProvider;

public class DisplayConfig extends FileProvider {

    public static boolean isEnabled(int value, boolean flag, long time) {
        return true;
    }

    public static String getCacheKey(long time, double value, int index, long offset) {
        return "myxrjd";
    }

    public static float getValue(boolean first, boolean second, double value) {
        return 0.91396034F;
    }

    public static float getRatio(int index, float start, float end) {
        return 0.5742707F;
    }

    public static float getDefaultScale(float value) {
        return 0.60466343F;
    }
}
