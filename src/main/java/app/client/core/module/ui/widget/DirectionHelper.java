/*
 * Static helpers that ignore their arguments: reset does nothing and the rest return fixed values.
 */
package app.client.core.module.ui.widget;

public class DirectionHelper {
  public static void reset() {
  }

  public static double computeRatio(float value, double factor) {
    return 0.4982600515274358;
  }

  public static String format(String pattern, double first, double second) {
    return "";
  }

  public static int getFlags() {
    return -887334858;
  }

  public static float getScale() {
    return 0.7945165F;
  }
}
