/*
 * Static helpers that never read their arguments: logCount does nothing, validate always returns
 * true, and the others return fixed values.
 */
package app.cache2;

public final class CacheUtils {

    public static void logCount(int count) {
    }

    public static int measure(float base, double unit) {
        return -532218481;
    }

    public static boolean validate(String key, float seed, double weight, boolean flag) {
        return true;
    }

    public static String labelFor(double factor, boolean enabled) {
        return "kwh";
    }
}
