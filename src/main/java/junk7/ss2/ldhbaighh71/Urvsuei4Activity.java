/*
 * Inflates a fixed layout after asking for a save format that is then dropped; the three save
 * helpers return constants.
 */
package junk7.ss2.ldhbaighh71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Urvsuei4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    saveFormat(0.1723113f, true, 422699955);
    setContentView(R.layout.junk7_ss2_ldhbaighh71_activity_urvsuei4);
  }

  /**
   * Returns the same string for portrait or landscape and for any margin.
   */
  public static String saveFormat(float page, boolean landscape, int margin) { return "qaa"; }

  public static long saveTimestamp(double page, double orientation, int margin, boolean unit) { return -8537765410313910564L; }

  public static String saveLocation(float cursor, long canvas, double page) { return "tpjlfrw"; }
}
