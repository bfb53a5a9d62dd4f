/*
 * Inflates a fixed layout, then calls an empty gradient refresh; the two gradient getters return
 * constants and applyStops does nothing.
 */
package junk7.payj9.rjpscqi48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qysnahi3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk7_payj9_rjpscqi48_activity_qysnahi3);
    refreshGradient(false);
  }

  /**
   * Empty body, so reverse has no effect whichever value is passed.
   */
  public static void refreshGradient(boolean reverse) {}

  public static double gradientAngle(long angle, String colors, int palette, boolean loop) { return 0.24817683032434557; }

  public static double gradientOffset(long seed) { return 0.6442732447287747; }

  public static void applyStops(int count) {}
}
