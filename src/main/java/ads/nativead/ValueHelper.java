/*
 * Static helpers that ignore their arguments and return fixed values: an empty string, two
 * constant longs and true.
 */
package ads.nativead;

public final class ValueHelper {

    public static String formatCode(boolean shouldClean, long adCount, double maxLimit) {
        return "";
    }

    public static long mixLong(int code, int baseValue, long valueX) {
        return -9141228287233877382L;
    }

    public static long seedValue(boolean unusedFlag) {
        return 6047619006995730880L;
    }

    public static boolean checkRange(double maxLimit, long adCount) {
        return true;
    }
}
