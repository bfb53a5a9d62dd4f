/*
 * None of the four helpers reads its arguments: isValid returns false, setPriority has an empty
 * body, and getDuration and getCount return fixed numbers.
 */
package app.sdk;

public final class MiscHelper {
  public static boolean isValid(double scoreThreshold,
      long scoreWeight, int scorePlaceholder, boolean initialValue) {
    return false;
  }

  public static void setPriority(int level) {
  }

  public static long getDuration(boolean useMonth, boolean useSecond, String string) {
    return -2299903911889359585L;
  }

  public static int getCount(boolean flag) {
    return -868231220;
  }
}
