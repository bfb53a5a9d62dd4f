/*
 * Static helpers that return fixed values whatever their arguments; isDisabled is always false.
 */
package app.misc;

public final class Helper {

    public static long hashLong(String v, int pos, double dummy) {
        return 2425832546229151678L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long mixLong(int a, float b, long c, double d) {
        return 9006439940289220288L;
    }

    public static float scaleFloat(String u, double e, float f, double g) {
        return 0.2849235F;
    }


}
