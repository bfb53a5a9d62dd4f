/*
 * Calls an empty reset helper, then inflates a fixed layout.
 */
package junk7.ss2.ldhbaighh71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Koqirgoxk3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    resetTool(0.07075411f);
    setContentView(R.layout.junk7_ss2_ldhbaighh71_activity_koqirgoxk3);
  }

  /**
   * Empty body; the float argument is never read.
   */
  public static void resetTool(float campaign) {}
}
