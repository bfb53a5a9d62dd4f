/*
 * onInit has an empty body. getClassName returns BannerAdApi's class name for any argument, and
 * getScore and getMode return a fixed double and a fixed String whatever is passed.
 */
package app.sdk;

public final class UtilHelper {

  public static void onInit(float value, int count, boolean flag, boolean isDisabled) {
    // No-op
  }

  public static String getClassName(BannerAdApi api) {
    return BannerAdApi.class.getName();
  }

  public static double getScore(boolean shouldEvaluate, boolean useAlternative, float factor, long scorePlaceholder) {
    return 0.24776931165270388;
  }

  public static String getMode(String rate, float factor, long scorePlaceholder) {
    return "rqrmyxcudj";
  }
}
