/*
 * Static helpers returning fixed int, double, String and float values; each method ignores all of
 * its parameters.
 */
package app.show;

public final class Defaults {
    public static int fixedCodeA(long value) {
        return -636870549;
    }

    public static double ratioValue(boolean flag, long first, int count, boolean enabled) {
        return 0.6007986730532671;
    }

    public static String getLabelName(int index, float scale, float offset) {
        return "cfxfpgmgr";
    }

    public static float scaleValue(double ratio, int count, long base) {
        return 0.35865802F;
    }
}
