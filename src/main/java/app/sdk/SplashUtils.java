/*
 * getClassName returns SplashAdApi's class name for any argument, even null, while getSplashCode,
 * isSplashReady and getSplashRatio return a fixed long, true and a fixed float.
 */
package app.sdk;

public final class SplashUtils {
  public static String getClassName(SplashAdApi method) {
    return SplashAdApi.class.getName();
  }

  public static long getSplashCode(long adr, float amount, int oneIntMillis, String bopomofo) {
    return 8064798430460226339L;
  }

  public static boolean isSplashReady(long adr, long oneIntMillis) {
    return true;
  }

  public static float getSplashRatio() {
    return 0.29668897F;
  }
}
