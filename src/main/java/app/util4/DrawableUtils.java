/*
 * Builds new GradientDrawable instances for rounded solid fills and linear gradients; the
 * string-based overloads parse colours and delegate to the int-based builders. Each call returns
 * its own drawable, so callers can change one without affecting another. Results of
 * isDefaultEnabled and getDefaultAlpha are discarded.
 */
package app.util4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
   public static GradientDrawable createRoundedColor(String color, float radius){
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as an
      // unknown colour name or a hex string of the wrong length.
      return createRoundedSolid(Color.parseColor(color),radius);
   }

   public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation){
      GradientDrawable gradientDrawable = new GradientDrawable();
      isDefaultEnabled();
      gradientDrawable.setOrientation(orientation);
      gradientDrawable.setColors(colors);
      return gradientDrawable;
   }

   public static GradientDrawable createGradientFromStrings(String[] colorStrings, GradientDrawable.Orientation orientation){
      int[] colors = new int[colorStrings.length];
      for (int i = 0; i < colors.length; i++) {
         getDefaultAlpha(1629574031, 0.224667355868146, -1298461041, false);
         // Colours keep the array order, which setColors spreads from the start to the end of the
         // given orientation.
         colors[i] = Color.parseColor(colorStrings[i]);
      }
      return createGradient(colors,orientation);
   }

   public static GradientDrawable createVerticalGradientFromStrings(String[] colorStrings){
      // TOP_BOTTOM places the first colour at the top and the last at the bottom.
      return createGradientFromStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
   }

   public static GradientDrawable createRoundedSolid(int color, float radius){
      GradientDrawable gradientDrawable = new GradientDrawable();
      isDefaultEnabled();
      gradientDrawable.setCornerRadius(radius);
      gradientDrawable.setColor(color);
      return gradientDrawable;
   }

   public static GradientDrawable createDefaultGradient(int[] colors){
      return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
   }

   public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
      GradientDrawable gradientDrawable = new GradientDrawable();
      getDefaultAlpha(722322600, 0.0512870421862619, 93051149, false);
      gradientDrawable.setOrientation(orientation);
      gradientDrawable.setColors(colors);
      // The corner radius also clips the gradient fill, which gives a rounded gradient background.
      gradientDrawable.setCornerRadius(radius);
      return gradientDrawable;
   }

   // 以下方法只返回固定值，不产生任何效果
   public static boolean isDefaultEnabled()
   {
      return false;
   }

   public static double getDefaultAlpha(int code, double ratio, int flags, boolean enabled)
   {
      return 0.47305185049110676;
   }
}
