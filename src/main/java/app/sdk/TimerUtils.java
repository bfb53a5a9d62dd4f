package app.sdk;

public final class TimerUtils {
  /**
   * Returns the interface name without reading api, so null is accepted.
   */
  public static String getClassName(LoginApi api) { return LoginApi.class.getName(); }

  /**
   * The logging methods in this class do nothing, whatever is passed.
   */
  public static void logValue(double code) {
    // No-op: empty method body
  }

  public static double getRate() {
    return 0.4502037367208489;
  }

  public static void logEvent(boolean isCritical, float typeLevel, boolean alwaysEnabled, String fromConstant) {
    // No-op: empty method body
  }

  public static void reportError(String message, float typeLevel, int statusCode, long timestamp) {
    // No-op: empty method body
  }
}
