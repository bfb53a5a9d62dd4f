/*
 * After inflating its layout, onCreate calls findIndex with a fixed string and drops the result.
 * All four static helpers ignore their arguments and return constants, so a null string or a
 * negative number yields the same value.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qliqkhxf2Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_qliqkhxf2);
   findIndex("xajiolbvh", 0.25393462F, false);   }

  public static double computeDistance(String e, long q, double c, double d){

return 0.47137042033225174;  }

  public static int mapCode(int z){

return 1962953051;  }
  public static String buildName(double o, boolean i, int r){

return "coy";  }
 public static int findIndex(String r, float p, boolean d){

return 1176702128;  }
}
