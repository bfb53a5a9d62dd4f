/*
 * Each static method returns one constant: an int for computeIndex and getChecksum, and a float
 * for getFraction and getSize. None reads its value, seed, token or range arguments.
 */
package ads.mediation;

public final class IdUtil {
    public static int computeIndex(boolean stream, long seed, float rank) {
        return -1982872570;
    }

    public static float getFraction(double value, int min, int max, long seed) {
        return 0.7202404f;
    }

    public static int getChecksum(String token, long seed, float value) {
        return -1635986610;
    }

    public static float getSize(float value, String salt, boolean flag) {
        return 0.6986988f;
    }
}
