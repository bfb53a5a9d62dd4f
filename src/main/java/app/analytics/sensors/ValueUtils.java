/*
 * Static helpers whose results do not depend on their arguments: getSlot, getIndex, getWeight and
 * getRatioBetween each return one fixed constant, and noOpTimed does nothing.
 */
package app.analytics.sensors;

public final class ValueUtils {

    public static int getSlot(long onPrice, boolean price) {
        return 727244747;
    }

    public static int getIndex(long f, double l, long l1, String isPrice) {
        return 925724071;
    }

    public static void noOpTimed(String prefix, long position, float length) {
    }

    public static double getWeight(double width, String tag, float height, boolean isIncrease) {
        return 0.2213398259158793;
    }

    public static double getRatioBetween(long l1, long l2) {
        return 0.8343504687564696;
    }
}
