/*
 * Sets one layout when created, after first calling a static check whose result is discarded; the
 * other static helpers ignore their arguments and return constants or nothing.
 */
package junk3.pvj3.pecdsc23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Buxlr6Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   // checkReady returns false here and its value is not used, so it does not gate setContentView.
   checkReady();     setContentView(R.layout.junk3_pvj3_pecdsc23_activity_buxlr6);
  }

  public static String buildLabel(long u, String x){

return "qrjpcxfd";  }
  public static double measureDistance(){

return 0.10354623209646197;  }
  public static int computeCode(long b, int f, boolean c, boolean k){

return -1601873795;  }
  public static boolean checkReady(){

return false;  }
  public static void applyOffset(double k, double a){

  }
}
