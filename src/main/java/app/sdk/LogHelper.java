/*
 * All four helpers return constants. getClassName gives ConfigApi's class name for any argument,
 * including null, and the error code, hash and max size are fixed numbers whatever is passed.
 */
package app.sdk;

public final class LogHelper {
  public static String getClassName(ConfigApi method) {
    return ConfigApi.class.getName();
  }

  public static int getErrorCode() {
    return -1278080661;
  }

  public static int getHash(String name, long initialValue) {
    return -514248350;
  }

  public static double getMaxSize(int statusCode,
      double currentBannerWidth, double currentBannerHeight, long initialValue) {
    return 0.9497030613506321;
  }
}
