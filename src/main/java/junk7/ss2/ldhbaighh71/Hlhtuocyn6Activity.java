/*
 * Inflates a fixed layout after building a zoom label that is thrown away.
 */
package junk7.ss2.ldhbaighh71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hlhtuocyn6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    zoomLabel(true, 1722863787, true);
    setContentView(R.layout.junk7_ss2_ldhbaighh71_activity_hlhtuocyn6);
  }

  /**
   * Returns the same string for every combination of flags and palette.
   */
  public static String zoomLabel(boolean zoom, int palette, boolean click) { return "wadijrjnjy"; }
}
