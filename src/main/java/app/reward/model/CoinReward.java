/*
 * Result of a coin reward: the coins granted, a remain count, task progress in additional, and the
 * supported withdrawal channels read from the JSON key "drawtypesupport". The fields message,
 * isMeetViewCount and status are deprecated here, and TaskProgress also carries message and
 * isMeetViewCount.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class CoinReward {

    public int coin;

    public int remain;

    public TaskProgress additional;

    @Deprecated
    public String message;

    @Deprecated
    public boolean isMeetViewCount;

    @Deprecated
    public int status;

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public static double calcRatio(float ratio, String tag, long seed) {
        return 0.7738195595135298;
    }

    public static void applyLimits(boolean enabled, int min, int max) {
    }

    public static void logEvent(String name, boolean enabled) {
    }

    public static String buildLabel(boolean enabled, float scale, int min, int max) {
        return "mtsdcc";
    }
}
