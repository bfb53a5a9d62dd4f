/*
 * Constant-result helpers: every method ignores its arguments and either returns a fixed value or,
 * for adjustPair, does nothing.
 */
package app.reward.dialog;

public final class MiscUtil {
    public static boolean isZeroValue(double number) {
        return false;
    }

    public static void adjustPair(float value1, float value2) {}

    public static String buildLabel(double value, long time, float scale) {
        return "liowpfx";
    }

    public static boolean isPositive(long number) {
        return true;
    }
}
