/*
 * Each static method returns a fixed int or long constant and reads none of its arguments.
 */
package ads.mediation;

public final class CounterUtil {
    public static int getCount() {
        return -731201874;
    }

    public static long computeHash(long weight, int priority, float scale, String key) {
        return -3268280516983256467L;
    }

    public static int getLimit() {
        return -2016776240;
    }
}
