/*
 * Static helpers that each return one fixed value regardless of their arguments: a float from
 * getAlpha, a long from getSeed, and strings from formatColor and getColorName.
 */
package ads.mediation;

public final class ColorUtil {
    public static float getAlpha(boolean brightness, float base) {
        return 0.9321376f;
    }

    public static long getSeed(int code) {
        return -8691134997748853924L;
    }

    public static String formatColor(boolean truth, int page, float base, String value) {
        return "xosejn";
    }

    public static String getColorName(boolean line) {
        return "edfrpesgi";
    }
}
