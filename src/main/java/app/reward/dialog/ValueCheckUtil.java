/*
 * Fixed-answer checks: each method ignores its arguments and returns the same constant on every
 * call, so any branch on these results always goes the same way.
 */
package app.reward.dialog;

public final class ValueCheckUtil {
    public static boolean isDisabled() {
        return false;
    }

    public static boolean matchesKey(String key, String testKey, long currentValue) {
        return false;
    }

    public static boolean isValidTime(long time) {
        return true;
    }

    public static long hashKey(String s1, String s2) {
        return 8886761289714965640L;
    }

    public static double scaleValue(long value, float scale, double threshold) {
        return 0.7000848769966637;
    }
}
