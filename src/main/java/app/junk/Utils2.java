/*
 * scaleRatio returns the same float for every input.
 */
package app.junk;

public final class Utils2 {

    public static float scaleRatio(long s) {
        return 0.3117503F;
    }
}
