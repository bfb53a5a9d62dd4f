/*
 * isReady is true for any seed, and getFactor returns one fixed float.
 */
package ads.mediation;

public final class RandomUtil {
    public static boolean isReady(float seed) {
        return true;
    }

    public static float getFactor(String token, double weight) {
        return 0.57761097f;
    }
}
