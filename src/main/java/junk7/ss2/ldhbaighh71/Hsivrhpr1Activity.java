/*
 * Inflates a fixed layout after requesting a grid title that is discarded; the grid getters return
 * constants, while showGrid and toggleGrid have empty bodies.
 */
package junk7.ss2.ldhbaighh71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hsivrhpr1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    gridTitle(7407861359027478305L, "gwuui", true);
    setContentView(R.layout.junk7_ss2_ldhbaighh71_activity_hsivrhpr1);
  }

  public static void showGrid() {}

  public static long gridStep() { return 794098216430668359L; }

  public static float gridAlpha(String source, float pan) { return 0.89109033f; }

  /**
   * None of the three arguments affects the returned title.
   */
  public static String gridTitle(long layer1, String layer2, boolean reset) { return "kywn"; }

  public static void toggleGrid(String space, boolean zoom) {}
}
