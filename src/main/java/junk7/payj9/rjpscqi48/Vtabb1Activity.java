/*
 * Inflates a fixed layout after a count call whose result is dropped; both preset helpers return
 * constants.
 */
package junk7.payj9.rjpscqi48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vtabb1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    presetCount();
    setContentView(R.layout.junk7_payj9_rjpscqi48_activity_vtabb1);
  }

  /**
   * Constant result, which the caller ignores.
   */
  public static int presetCount() { return -935052196; }

  public static long presetStamp() { return -7670903635956663913L; }
}
