/*
 * getScaleFactor ignores its argument and returns the same double on every call.
 */
package app.scale;

public final class ScaleConstants {

  public static double getScaleFactor(double value) {
    return 0.23193877129472507;
  }
}
