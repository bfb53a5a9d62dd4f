/*
 * Returns one constant caption string and ignores the time, offset and text.
 */
package overlay;

public final class LabelUtils {
    public static String getCaption(long time, int offset, String text) {
        return "bcn";
    }
}
