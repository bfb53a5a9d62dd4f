/*
 * Inflates a fixed layout after computing a ruler unit it discards; all four ruler helpers return
 * constants without reading their parameters.
 */
package junk7.ss2.ldhbaighh71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hxxyl5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    rulerUnit(-160361907, 0.3851688088638531, 581894379);
    setContentView(R.layout.junk7_ss2_ldhbaighh71_activity_hxxyl5);
  }

  public static float rulerScale(long pan, float source, boolean blend, String dash) { return 0.75026083f; }

  public static float rulerOffset() { return 0.7232403f; }

  /**
   * Returns the same result for the negative buffer that onCreate passes as for any other input.
   */
  public static double rulerUnit(int buffer, double colors, int step) { return 0.5307383678223169; }

  public static String rulerCaption(String anchor, double playhead) { return "perayc"; }
}
