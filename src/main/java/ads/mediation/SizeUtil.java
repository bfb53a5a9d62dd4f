/*
 * logSize has an empty body and does nothing with its arguments.
 */
package ads.mediation;

public final class SizeUtil {
    public static void logSize(double raw, int base, double max) {
    }
}
