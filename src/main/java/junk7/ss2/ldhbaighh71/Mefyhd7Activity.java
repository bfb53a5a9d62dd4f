/*
 * Inflates a fixed layout after an export DPI call whose result is discarded; the five export
 * helpers each return a constant, whatever their arguments.
 */
package junk7.ss2.ldhbaighh71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mefyhd7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    exportDpi(true, 0.1496781362867201);
    setContentView(R.layout.junk7_ss2_ldhbaighh71_activity_mefyhd7);
  }

  public static double exportScale(int dpi, String name, String folder) { return 0.07444140427110069; }

  public static float exportQuality() { return 0.97764254f; }

  public static String exportName(double query, boolean checked) { return "mabpbga"; }

  public static double exportRatio(String line1, int line2, double line3) { return 0.383937874164927; }

  /**
   * Neither include nor yield is read, so the arguments from onCreate do not change the result.
   */
  public static double exportDpi(boolean include, double yield) { return 0.14961788759479655; }
}
