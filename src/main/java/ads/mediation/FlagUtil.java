/*
 * isActive always returns false, and getRate and getSource return fixed values, whatever argument
 * is passed.
 */
package ads.mediation;

public final class FlagUtil {
    public static boolean isActive(int code) {
        return false;
    }

    public static double getRate(int baseline) {
        return 0.1601357073210914d;
    }

    public static String getSource() {
        return "qovxwjrodh";
    }
}
