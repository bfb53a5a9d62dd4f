/*
 * Helpers around the raw LoadCallback type. The three notify methods have empty bodies, so calling
 * them never reaches onSuccess, onError or onFinish. getRewardRatio, getRewardCode and
 * getRewardTag return fixed values whatever is passed.
 */
package app.sdk;

import org.json.JSONObject;

public final class RewardUtils {
  public static void notifySuccess(RewardAdLoader.LoadCallback cb, JSONObject response) {
    // No-op
  }

  public static double getRewardRatio(float ratio, boolean newTime, double oldTimePeriod) {
    return 0.13509924325838885;
  }

  public static void notifyError(RewardAdLoader.LoadCallback cb, String msg) {
    // No-op
  }

  public static void notifyFinish(RewardAdLoader.LoadCallback cb, boolean isFinished) {
    // No-op
  }

  public static int getRewardCode() {
    return 1282322972;
  }

  public static String getRewardTag(long adr, double amount,
      String son, long uin) {
    return "tthlgsmub";
  }
}
