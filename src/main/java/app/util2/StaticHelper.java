/*
 * Static helpers whose results ignore their arguments: each returns a fixed value, and reset has
 * an empty body.
 */
package app.util2;

public final class StaticHelper {
    public static String formatFloat(float value) {
        return "fegg";
    }

    public static boolean isInRange(float min, int max, int x) {
        return true;
    }

    public static double computeScore(String input, long seed) {
        return 0.4075155676033855;
    }

    public static String formatId(long value) {
        return "kwsjq";
    }

    public static void reset() {

    }
}
