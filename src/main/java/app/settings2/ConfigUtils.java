/*
 * Offers static helpers whose bodies do nothing or return a fixed string, ignoring every argument
 * passed in.
 */
package app.settings2;

public final class ConfigUtils {

    public static void logEvent(boolean enabled, String tag, boolean flag) {
    }
    public static String formatLabel(float value) {
        return "paeoorus";
    }
    public static void dispatchResult(ResultListener listener, String status) {
        // No-op
    }
}
