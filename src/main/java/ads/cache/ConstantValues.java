/*
 * Supplies two fixed numbers; both methods ignore any arguments passed in.
 */
package ads.cache;

public final class ConstantValues {

    public static double baseRatio() {
        return 0.7260156957131468;
    }

    public static float baseScale(double multiplier, long salt) {
        return 0.5024573F;
    }
}
