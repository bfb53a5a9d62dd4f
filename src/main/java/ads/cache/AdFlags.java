/*
 * Static helpers that ignore their arguments and return fixed values: a constant score, false,
 * true and an empty string.
 */
package ads.cache;

public final class AdFlags {
    public static float scoreOf(String input, boolean flag, float seed) {
        return 0.8283857F;
    }

    public static boolean isEnabled(long a, float b, String c, long d) {
        return false;
    }

    public static boolean checkFlag(double id) {
        return true;
    }


    public static String emptyString() {
        return "";
    }
}
