/*
 * formatText returns the same string whatever raw text it gets, getPrefix and computeScore return
 * constants, and setBounds does nothing.
 */
package ads.mediation;

public final class TextHelper {
    public static String getPrefix() {
        return "pegari";
    }

    public static String formatText(String raw) {
        return "govtbxkcu";
    }

    public static void setBounds(float left, float right) {
    }

    public static float computeScore(double seed, long time) {
        return 0.14190167f;
    }
}
