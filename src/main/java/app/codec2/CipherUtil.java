/*
 * Offers a static decrypt that hands its data and key to one shared XorCipher instance; the other
 * static helpers each return one fixed value whatever arguments they get.
 */
package app.codec2;

import util.crypto.XorCipher;

public final class CipherUtil {

    /**
     * Created once with the class and shared by every decrypt call.
     */
    private static final XorCipher CIPHER = new XorCipher();

    public static double getRatio(String key) {
        return 0.4425325371822283;
    }

    public static double getFactor(float value) {
        return 0.3012742861122042;
    }

    public static float getThreshold(String key, boolean enabled, int count) {
        return 0.45968837F;
    }

    public static int getOffset(int base, float scale, boolean flag) {
        return -1604126837;
    }

    public static String decrypt(byte[] data, byte[] key) {
        return CIPHER.decrypt(data, key);
    }

}
