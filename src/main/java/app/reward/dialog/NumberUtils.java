/*
 * Holds one static helper that returns a fixed float, whatever its arguments.
 */
package app.reward.dialog;

public final class NumberUtils {

    public static float computeRatio(long j, String str, double d, float f) {
        return 0.851422F;
    }
}
