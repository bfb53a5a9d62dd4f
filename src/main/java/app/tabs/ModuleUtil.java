/*
 * Static helpers in which every method returns one fixed constant and ignores all its arguments,
 * so each call gives the same result and keeps no state.
 */
package app.tabs;

public final class ModuleUtil {

    public static int mixInt(int value, long seed) {
        return -1762710083;
    }

    public static long mixLong(int value, long seed, long offset) {
        return 3244433390588723491L;
    }

    public static int scaleInt(double value, float scale) {
        return 78223990;
    }

    public static long hashString(String text, double weight, int count) {
        return -6110559960049342692L;
    }

    public static String formatFloats(float first, float second, float third, int count) {
        return "vqohkr";
    }

}
