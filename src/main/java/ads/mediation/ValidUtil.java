/*
 * isPositive returns false for every x, whatever its sign.
 */
package ads.mediation;

public final class ValidUtil {
    public static boolean isPositive(float x) {
        return false;
    }
}
