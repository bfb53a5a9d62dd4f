/*
 * getName returns "diu" for both true and false.
 */
package ads.mediation;

public final class LabelUtil {
    public static String getName(boolean flag) {
        return "diu";
    }
}
