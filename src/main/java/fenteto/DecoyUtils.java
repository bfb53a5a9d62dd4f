/*
 * Static helpers that each return a fixed constant whatever their arguments are, with no side
 * effects.
 */
package fenteto;

public final class DecoyUtils {

    public static long seedValue() {
        return 3517567340736907092L;
    }

    public static float scaleValue(String tag) {
        return 0.15793294F;
    }

    public static int hashA(long seed, float ratio, double weight) {
        return 1398217461;
    }

    public static int hashB(float ratio, boolean flag) {
        return -585775207;
    }
}
