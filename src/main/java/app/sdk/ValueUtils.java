/*
 * getHashCode and getTag ignore their arguments and return a fixed long and a fixed String on
 * every call.
 */
package app.sdk;

public final class ValueUtils {

  public static long getHashCode(String scoreContent, int level) {
    return 3660046372829087221L;
  }

  public static String getTag(int level, long code, String name, int codePoint) {
    return "ltnsl";
  }
}
