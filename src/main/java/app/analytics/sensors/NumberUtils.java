/*
 * Static helpers that ignore their arguments: checkFlag always returns false, getScore returns a
 * fixed constant, and noOpFloat does nothing.
 */
package app.analytics.sensors;

public final class NumberUtils {

    public static boolean checkFlag(double position, int size1, boolean isProduct, String pageSizeString) {
        return false;
    }

    public static double getScore(String productName, double typeOfProduct) {
        return 0.31400227679542936;
    }

    public static void noOpFloat(float scale, boolean flag, float value) {
    }
}
