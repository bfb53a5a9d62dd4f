/*
 * adjustFloat does nothing, and computeRatio and scaleLong return fixed values, so scaleLong's
 * result never depends on factor or base.
 */
package ads.mediation;

public final class MathUtil {
    public static void adjustFloat(float value, boolean flag, int count, boolean enabled) {
    }

    public static double computeRatio() {
        return 0.262977478318303d;
    }

    public static long scaleLong(double factor, long base) {
        return -3498456484108778567L;
    }
}
