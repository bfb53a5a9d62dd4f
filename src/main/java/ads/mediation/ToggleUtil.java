/*
 * isActive is always false, and getLabel returns the same string for any id.
 */
package ads.mediation;

public final class ToggleUtil {
    public static boolean isActive() {
        return false;
    }

    public static String getLabel(long id, double ratio) {
        return "divmeek";
    }
}
