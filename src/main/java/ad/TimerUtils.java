/*
 * Static helpers that ignore their arguments: two return fixed long values and tickVoid does
 * nothing.
 */
package ad;

public final class TimerUtils {
    public static long sampleId(double value, String key) {
        return -1977050720901447055L;

    }

    public static void tickVoid(double timeUs, boolean enabled, boolean updateSdk) {

    }

    public static long sampleLong(boolean flag, int count, String key, double value) {
      return -8007288457827916153L;
    }
}
