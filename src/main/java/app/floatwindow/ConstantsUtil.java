/*
 * Returns a fixed label and a fixed id; the ratio argument is ignored.
 */
package app.floatwindow;

public final class ConstantsUtil {

    public static String getLabel() {
        return "ksyefu";
    }

    public static long getDefaultId(float ratio) {
        return -2123970458378900169L;
    }
}
