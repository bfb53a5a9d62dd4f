/*
 * Inflates a fixed layout after a history check whose boolean is discarded; both helpers return
 * constants.
 */
package junk7.payj9.rjpscqi48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yayjt6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isHistoryEmpty(5191394587298238678L);
    setContentView(R.layout.junk7_payj9_rjpscqi48_activity_yayjt6);
  }

  public static float historyWeight(float bounds) { return 0.9884353f; }

  /**
   * Returns true whatever bounds holds, zero and negative values included.
   */
  public static boolean isHistoryEmpty(long bounds) { return true; }
}
