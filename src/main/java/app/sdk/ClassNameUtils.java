/*
 * getCode returns one fixed int; getClassName returns SdkConfig2's class name without touching its
 * argument, so null is accepted.
 */
package app.sdk;

public final class ClassNameUtils {
  public static int getCode(double value, int count) {
    return -1157286178;
  }

  public static String getClassName(SdkConfig2 instance) {
    return SdkConfig2.class.getName();
  }
}
