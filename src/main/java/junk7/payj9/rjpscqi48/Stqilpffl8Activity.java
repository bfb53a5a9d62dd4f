/*
 * Inflates a fixed layout after a clamp call whose result is discarded; each opacity helper
 * returns one constant.
 */
package junk7.payj9.rjpscqi48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Stqilpffl8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    clampOpacity(0.1266250919361418);
    setContentView(R.layout.junk7_payj9_rjpscqi48_activity_stqilpffl8);
  }

  public static long opacityTicks(long limit, float boost, long amount) { return 8780467811254774568L; }

  /**
   * The result does not depend on limit, so onCreate's 0.1266 and any other value give the same
   * int.
   */
  public static int clampOpacity(double limit) { return 897041321; }

  public static double opacityCurve(int level) { return 0.09600179355837435; }

  public static double opacityLevel(int alpha, boolean absolute) { return 0.31512926928099105; }
}
