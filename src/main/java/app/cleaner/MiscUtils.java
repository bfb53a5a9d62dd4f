/*
 * Static helpers that either return a fixed value or do nothing, whatever arguments they are
 * given.
 */
package app.cleaner;

public final class MiscUtils {
    public static boolean isEnabled() {
        return true;
    }

    public static long computeDuration(double first, double second) {
        return 3896388650872679910L;
    }

    public static void logMetrics(float first, float second, float third, String tag) {
    }

    public static void warmUp() {
    }
}
