/*
 * Release build constants for the auth package with debugging off, plus static helpers that ignore
 * their arguments: fixed float and long results, isValidSession always true, and recordSync doing
 * nothing.
 */
package app.misc;

public final class AuthConfig {

    public static final String AUTH_PACKAGE = "vch.qfq.auth";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static float scoreOf(double v) {
        return 0.20457596F;
    }

    public static float rateForState(boolean enabled, long s) {
        return 0.9975399F;
    }

    public static boolean isValidSession(int a, int b, String c, float f) {
        return true;
    }

    public static long lastSyncTime() {
        return -1999781770398125898L;
    }

    public static void recordSync(int epoch, double load) {
    }
}
