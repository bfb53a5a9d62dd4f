/*
 * Each helper returns a fixed result: getAdCode one int, getClassName AdApi's class name without
 * reading its argument, and isAdEnabled false.
 */
package app.sdk;

public final class AdUtils {
  public static int getAdCode(boolean flag, double value) {
    return 1184200678;
  }

  public static String getClassName(AdApi method) {
    return AdApi.class.getName();
  }

  public static boolean isAdEnabled() {
    return false;
  }
}
