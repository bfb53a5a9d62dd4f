/*
 * Inflates a fixed layout after a visibility check whose result is ignored; both layer helpers
 * return constants.
 */
package junk7.ss2.ldhbaighh71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gwnbuokt8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isLayerVisible();
    setContentView(R.layout.junk7_ss2_ldhbaighh71_activity_gwnbuokt8);
  }

  public static float layerOpacity(boolean lock, long layer1, float level) { return 0.11776173f; }

  /**
   * Always returns false and reads no layer state.
   */
  public static boolean isLayerVisible() { return false; }
}
