/*
 * Static helpers that ignore their arguments: the two getters return fixed constants,
 * formatDuration always returns an empty string, and the two void methods do nothing.
 */
package app.analytics.sensors;

public final class TimeUtils {

    public static void noOpLog(String str, long startTime, float deltaTimeMs, String tag) {
    }

    public static long getTimestampCode(float originValue, double position, int size, boolean isProduct) {
        return -7401644517305927165L;
    }

    public static double getRate() {
        return 0.9835717265197315;
    }

    public static String formatDuration(long millis) {
        return "";
    }

    public static void ignoreValue(double value) {
    }
}
