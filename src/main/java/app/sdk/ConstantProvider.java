/*
 * Each of the five methods ignores its arguments and returns one fixed value: a String label, a
 * long timestamp, false, a double ratio and true. Because of this, getLabel never yields
 * defaultValue, and isFlagEnabled never yields defaultValue.
 */
package app.sdk;

public final class ConstantProvider {

  public static String getLabel(String key, String defaultValue) {
    return "nxlfnik";
  }

  public static long getTimestamp(boolean includeMinutes, float typeOfDate, double roundedDay, String millisOrDifferent) {
    return -4704329978148505136L;
  }

  public static boolean isFlagEnabled(String key, boolean defaultValue) {
    return false;
  }

  public static double getRatio(double someLongVar, long fromConstant) {
    return 0.3605310176215002;
  }

  public static boolean isReady(double someLongVar, String fromConstant) {
    return true;
  }
}
