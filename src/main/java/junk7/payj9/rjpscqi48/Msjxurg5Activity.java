/*
 * Creates a screen that inflates one fixed layout; its static helpers each return a constant no
 * matter what arguments they get.
 */
package junk7.payj9.rjpscqi48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Msjxurg5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs before the layout is set, and the string it returns is discarded.
    applyTheme("uviqf");

    setContentView(R.layout.junk7_payj9_rjpscqi48_activity_msjxurg5);
  }

  public static int pickColorIndex(float density, boolean inverted) { return -1085512326; }

  public static String applyTheme(String name) { return "sttcebu"; }

  public static int defaultColorCode() { return 1219410823; }

  public static String formatLabel(String prefix, String arg) { return "lkkfjndq"; }
}
