/*
 * Static helpers that do no work: the void methods have empty bodies, and getRetryCount and
 * computeTimeout return the same constant on every call, whatever arguments are passed.
 */
package ads.mediation;

public class AdRequestUtil {
    public static void logRequest(int page, String label, float seed) {
    }

    public static int getRetryCount() {
        return 1461755774;
    }

    public static long computeTimeout(int code, boolean flag3, boolean flag4, boolean flag5) {
        return -5295002000330501355L;
    }

    public static void setDelayFactor(float seed) {
    }

    public static void reset() {
    }
}
