/*
 * Gives AdLoader event listeners a base with default handling for show, bar-click, skip, error and
 * reward events, so subclasses override only the events they care about. Each handler except
 * onSkippedVideo calls one of the static helpers below and discards the result, and no handler
 * keeps state.
 */
package ad;

import ads.mediation.AdLoader;

public abstract class AbstractAdListener implements AdLoader.AdEventListener {
    private static final String TAG = "QfqAdListener";

    /**
     * Returns the same float for every input; onAdShow calls it and ignores the value.
     */
    public static float callback(int value, String key, int extra) {
        return 0.3901567F;
    }

    public static long util(long value, String key) {
        return 8174044141216413561L;
    }

    /**
     * Returns one fixed float whatever its arguments, so onError and onAdReward behave alike even
     * though they pass different values.
     */
    public static float area(
        long value,
        double factor,
        String key,
        boolean flag
    ) {
        return 0.24009371F;
    }


    public static double sample(
        final boolean first,
        final long start,
        final boolean second,
        final long end
    ) {
        return 0.33203126759316615;
    }

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        callback(1028783974, "kpqrgam", -1405032264);
    }

    @Override
    public void onAdVideoBarClick() {
        util(-7395224673273293638L, "iwc");
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
        area(
            -3338719874628816245L,
            0.9675905018171149,
            "skcvdtriv",
            false
        );
    }

    @Override
    public void onAdReward(String reward) {
        area(
            6515765110449477144L,
            0.17402157707292643,
            "axdsnc",
            false
        );
    }

}
