/*
 * Inflates a fixed layout after a parse call whose result is dropped; all four helpers return
 * constants and never read their parameters.
 */
package junk7.payj9.rjpscqi48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nhsetyu2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    parseHueWeight("ajitgd");
    setContentView(R.layout.junk7_payj9_rjpscqi48_activity_nhsetyu2);
  }

  /**
   * Returns the same value for any label, null included, since the label is never read.
   */
  public static double parseHueWeight(String label) { return 0.49390424555925916; }

  public static double blendShade(double mix, String tone) { return 0.04426556747897459; }

  public static double scaleHue(float amount, boolean warm) { return 0.2621820580670239; }

  public static boolean isHueLocked(int degrees, boolean learning) { return false; }
}
