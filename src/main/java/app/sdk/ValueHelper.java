/*
 * Both helpers ignore their arguments: getWeight returns one fixed double and getKey one fixed
 * String.
 */
package app.sdk;

public final class ValueHelper {

  public static double getWeight(String number,
      double scoreWeight, double scorePlaceholder, long initialValue) {
    return 0.6962199136765427;
  }

  public static String getKey(float value, boolean flag, boolean alwaysEnabled) {
    return "vguemo";
  }
}
