/*
 * Calls computeStamp with fixed values and ignores the long it returns before inflating the
 * layout. computeGain also returns a constant, and neither helper reads its parameters or any
 * field.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rfymcuwn3Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   computeStamp(true, "hov", 137316807, "gscbhraei");     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_rfymcuwn3);
  }

  public static float computeGain(float s, String e, boolean g){

return 0.4885738F;  }
  public static long computeStamp(boolean m, String s, int r, String t){

return -1471957939452914324L;  }
}
