/*
 * BaseError subclass with only the implicit no-arg constructor, so its instances never carry a
 * message, cause or response.
 */
package app.core.sdk.base.support.error;

public class MetricError extends BaseError {

        public static void logMetric(double value, float scale) {}

    public static String labelFor(float value) {
        return "djey";
    }

    public static double elapsedRatio(int count, long start, long end, int step) {
        return 0.47192901830922485;
    }
}
