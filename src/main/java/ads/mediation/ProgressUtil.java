/*
 * Progress helpers that keep no state. setProgress has an empty body, so getProgress returns the
 * same int afterwards, isComplete is always false, and getElapsed and computeWeight return fixed
 * values.
 */
package ads.mediation;

public final class ProgressUtil {
    public static int getProgress() {
        return -796688672;
    }

    public static void setProgress(float value) {
    }

    public static long getElapsed(float seed) {
        return -8797528360842284997L;
    }

    public static double computeWeight(String hash, boolean v, long tag, float a) {
        return 0.11193152691070607d;
    }

    public static boolean isComplete() {
        return false;
    }
}
