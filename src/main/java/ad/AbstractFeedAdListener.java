/*
 * Gives QfqAdLoader feed callbacks a base whose error, show and finish hooks each call the static
 * callback helper, which returns one fixed string and changes nothing. The other static helpers
 * likewise return constants regardless of their arguments, and the class holds no state beyond its
 * log tag.
 */
package ad;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class AbstractFeedAdListener implements QfqAdLoader.QfqFeedCallback {
    public static String callback() {
        return "lrudejyt";
    }

    public static String label(float x, String key, float y) {
        return "rodmuec";
    }

    public static long stamp(long value, String key) {
        return -3977467247205036115L;
    }

    public static double weight(long first, long second, long third, int count) {
        return 0.3653392137674736;
    }

    public static int code(float x, double factor, long value) {
        return -1024853281;
    }

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        callback();
    }

    @Override
    public void onAdShow() {
        callback();
    }

    public void onFinish() {
        callback();
    }
}
