/*
 * blendValues and getScale return the same double and float for any input, while recordMetric and
 * trackEvent have empty bodies and record nothing.
 */
package ads.mediation;

public final class MetricUtil {
    public static double blendValues(double weight1, double weight2) {
        return 0.1477489978196952d;
    }

    public static float getScale(long code, boolean percentile) {
        return 0.3080483f;
    }

    public static void recordMetric(int label, double score, long msTs) {
    }

    public static void trackEvent(boolean v, float multiplier, String format, long code) {
    }
}
