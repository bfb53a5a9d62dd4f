/*
 * Numeric helpers that ignore their arguments and each return one fixed constant.
 */
package app.immersive;

public final class ValueUtils {

    public static double toUnitScale(double val) {
        return 0.7797604566970291;
    }

    public static int scaleToInt(double factor, int base, double offset) {
        return 377360454;
    }
}
