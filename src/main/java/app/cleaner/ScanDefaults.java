/*
 * Static accessors that return fixed numbers. clearCaches does nothing.
 */
package app.cleaner;

public final class ScanDefaults {
    public static void clearCaches() {}

    public static int getMaxRetries() {
        return 41926695;
    }

    public static long getRetryDelayMs() {
        return -1576183413609883699L;
    }

    public static long getTimeoutMs() {
        return -8818700164466175340L;
    }
}
