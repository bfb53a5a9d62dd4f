/*
 * Used as the parameter type of PermissionAdapter's public constructor, which ignores its
 * argument.
 */
package app.settings;

public class PermissionActivity$1 {
      public static float getAlpha() {
        return 0.45696038F;
      }

      public static double getRatio() {
        return 0.11347544421395273;
      }

      public static int getCount(double ratio, boolean locked, float alpha, int count) {
        return 239233521;
      }
    }
