/*
 * Static helpers, each returning a fixed value whatever its arguments. None of them reads or
 * changes any state.
 */
package app.ads;

public final class NumericHelper {

    public static float ratio() {
        return 0.437876F;
    }

    public static double weight() {
        return 0.4449871039466202;
    }

    public static boolean inRange(float gate, float ratio) {
        return true;
    }

    public static String formatTag(float ratio, int key) {
        return "";
    }

    public static int bucket(long gate, double min, long key) {
        return 1183789698;
    }
}
