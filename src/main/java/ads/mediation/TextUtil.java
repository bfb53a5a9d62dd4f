/*
 * Static helpers with no effect: setOption is empty, and isAllowed is true for both flag values.
 * getSuffix, getLimitValue and getPriority return fixed values, so getPriority is negative for any
 * seed.
 */
package ads.mediation;

public final class TextUtil {
    public static void setOption(boolean flag, String value, boolean enabled, long time) {
    }

    public static String getSuffix(boolean flag, String value, long time) {
        return "efkfehfng";
    }

    public static long getLimitValue() {
        return 910158298368118278L;
    }

    public static boolean isAllowed(boolean flag) {
        return true;
    }

    public static int getPriority(double seed) {
        return -9798905;
    }
}
