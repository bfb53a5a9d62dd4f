/*
 * Both formatters ignore their arguments and always return an empty string.
 */
package app.analytics.sensors;

public final class TextCodes {
    public static String formatCode(int strategy, int fallbackStrategy, double ratio, int adRatio) {
        return "";
    }

    public static String formatLabel(double wordLimit, String label, float outputStart) {
        return "";
    }
}
