/*
 * Inflates a fixed layout after a canvas-size check whose result is ignored; all five canvas
 * helpers return constants and never read their parameters.
 */
package junk7.ss2.ldhbaighh71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yvrvpe0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isCanvasSizeValid(0.8517869874182727, 0.21853967327773138, 0.9049390544692711, 0.6956580120657866);
    setContentView(R.layout.junk7_ss2_ldhbaighh71_activity_yvrvpe0);
  }

  /**
   * Returns false for every input, including the four values between 0 and 1 that onCreate passes.
   */
  public static boolean isCanvasSizeValid(double page, double pixels, double ratio, double margin) { return false; }

  public static double canvasAspect(int canvasWidth, float canvasHeight, double units, String device) { return 0.33650865746822434; }

  /**
   * Returns a fixed width that does not depend on the device or the screen density.
   */
  public static int canvasWidth() { return 1919461613; }

  public static int canvasHeight(float units, int device) { return 113989897; }

  public static long canvasStamp(long canvasWidth, String canvasHeight, long units, float device) { return 4165126832618533662L; }
}
