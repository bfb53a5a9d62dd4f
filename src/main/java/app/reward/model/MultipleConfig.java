/*
 * Multiplier settings: an int multiple and a code read from the JSON key "multiplecode". The
 * static helpers return fixed values whatever their arguments.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    //加成
    public int multiple;

    @SerializedName("multiplecode")
    public String multipleCode;

    public static boolean isActive(boolean enabled) {
        return true;
    }

    public static void tuneRatio(float a, float b, float c) {
    }

    public static boolean matchesKey(float ratio, long id, String key) {
        return true;
    }

    public static long limitOf(long id) {
        return -5572607224208781518L;
    }

    public static String codeOf(long id) {
        return "bglhoyralx";
    }
}
