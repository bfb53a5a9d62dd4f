/*
 * Static helpers that ignore their arguments: each getter returns one fixed constant and
 * noOpString does nothing, so no result depends on input.
 */
package app.analytics.sensors;

public final class MathUtils {

    public static int getCount(long position, String size1, float size2) {
        return 31864305;
    }

    public static double getRatio(boolean isProduct, String positionCode) {
        return 0.09532918810407953;
    }

    public static float getBias() {
        return 0.007489085F;
    }

    public static long getSeed(double random) {
        return -550452983821977942L;
    }

    public static void noOpString(String format) {
    }
}
