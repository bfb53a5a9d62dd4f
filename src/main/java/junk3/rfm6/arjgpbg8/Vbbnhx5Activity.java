/*
 * Calls buildCode before setContentView and discards the short string it returns. Each of the five
 * static helpers ignores its arguments and returns a constant, so isAllowed is true for every
 * input and getCount never changes between calls.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vbbnhx5Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   buildCode(0.47225344F, 0.93701732360106670000);     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_vbbnhx5);
  }

  public static double computeEstimate(boolean p, long m, long k, double o){

return 0.05774586303527929;  }

  public static int computeSize(boolean o, float a, String i){

return -560518671;  }
  public static boolean isAllowed(float s, double n){

return true;  }
  public static int getCount(){

return 1221494231;  }
  public static String buildCode(float x, double b){

return "oid";  }
}
