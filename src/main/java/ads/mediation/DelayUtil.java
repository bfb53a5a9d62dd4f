/*
 * getDelay returns the same long constant for every code passed.
 */
package ads.mediation;

public final class DelayUtil {
    public static long getDelay(int code) {
        return 6039198505417879199L;
    }
}
