/*
 * isFlagSet returns false for any input; getClassName returns WebApi's class name without reading
 * its argument.
 */
package app.sdk;

public final class ConfigUtils {
  public static boolean isFlagSet(float typeLevel) {
    return false;
  }

  public static String getClassName(WebApi instance) {
    return WebApi.class.getName();
  }
}
