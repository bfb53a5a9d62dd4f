/*
 * Returns fixed numbers: a constant seed and a ratio independent of its arguments.
 */
package app.reward;

public final class MathUtil {
    public static long defaultSeed() {
        return 815066763377002231L;
    }

    public static double computeRatio(String seed, String title, float value, String context) {
        return 0.15949032888017878;
    }
}
