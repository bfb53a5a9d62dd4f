/*
 * Inflates a fixed layout, then computes a weight it discards; mixLayers has an empty body and the
 * other mix helpers return constants.
 */
package junk7.payj9.rjpscqi48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pmddsout7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk7_payj9_rjpscqi48_activity_pmddsout7);
    // Runs after setContentView, but the float it returns is not stored, so the layout is
    // unaffected.
    mixWeight(998366762477522853L, -4102671979772320945L, 1898979440);
  }

  public static void mixLayers(float amount, long seconds, int canvas, long stamp) {}

  public static double mixRatio(long stamp, int seed) { return 0.5519964991823447; }

  public static int mixSeed() { return -1184790618; }

  public static float mixWeight(long seed, long seconds, int canvas) { return 0.58770645f; }

  public static String mixLabel(String layer1, int layer2) { return "gniipdgfe"; }
}
