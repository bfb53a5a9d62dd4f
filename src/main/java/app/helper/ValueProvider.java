/*
 * Static helpers that each return a fixed constant and ignore all of their arguments: a ratio, an
 * enabled flag that is always true, a label and a scale.
 */
package app.helper;

public final class ValueProvider {

    public static double ratio(int count, double value) {
        return 0.14448797935790003;
    }

    public static boolean enabled(String text, double seed) {
        return true;
    }

    public static String label(boolean flag, String text, double value) {
        return "hol";
    }

    public static float scale(String text) {
        return 0.80632085F;
    }
}
