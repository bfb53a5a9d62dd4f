/*
 * Inflates a fixed layout after calling a shade adjuster with an empty body; the other two helpers
 * return constants.
 */
package junk7.payj9.rjpscqi48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pitiayr0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    adjustShade(0.7962503f);
    setContentView(R.layout.junk7_payj9_rjpscqi48_activity_pitiayr0);
  }

  /**
   * Empty body, so any amount, NaN included, leaves everything unchanged.
   */
  public static void adjustShade(float amount) {}

  public static boolean isShadeEnabled() { return true; }

  public static String shadeName(long stamp, boolean preview) { return "ndtljugxls"; }
}
