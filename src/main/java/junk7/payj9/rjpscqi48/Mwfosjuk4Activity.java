/*
 * Inflates a fixed layout, then runs a check whose result is ignored.
 */
package junk7.payj9.rjpscqi48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mwfosjuk4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk7_payj9_rjpscqi48_activity_mwfosjuk4);
    isValidTimestamp(-5035370242646070440L);
  }

  /**
   * Returns true for every stamp, including negative values such as the one onCreate passes.
   */
  public static boolean isValidTimestamp(long stamp) { return true; }

  public static String describeSwatch(boolean darkTheme, float density) { return "eva"; }
}
