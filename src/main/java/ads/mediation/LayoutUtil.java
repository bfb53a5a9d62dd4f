/*
 * setMargin has an empty body, and getLabelText and getColumns return a fixed string and a fixed
 * int whatever is passed.
 */
package ads.mediation;

public final class LayoutUtil {
    public static void setMargin(float left, long right) {
    }

    public static String getLabelText(float seed, float ratio, boolean flag) {
        return "scfg";
    }

    public static int getColumns(float aspect, long code, float weight, String source) {
        return -1906880251;
    }
}
