/*
 * Static helpers that ignore all their arguments: the value-returning ones each give one fixed
 * number, and the void ones have empty bodies.
 */
package app.metrics;

public final class MetricsHelper {

    public static double computeRatio(long value, int count) {
        return 0.6518464018837371;
    }

    public static float getDensity() {
        return 0.9396688F;
    }

    public static void logMessage(String tag) {
    }

    public static float getWeight(int value) {
        return 0.88737726F;
    }

    public static void applyLayout(boolean enabled, int size, float scale) {
    }

}
