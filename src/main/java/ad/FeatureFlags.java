/*
 * Reports every flag as enabled: checkFlag ignores its arguments and returns true.
 */
package ad;

public final class FeatureFlags {
    public static boolean checkFlag(long flagVal, String name, String sdk) {
        return true;
    }

}
