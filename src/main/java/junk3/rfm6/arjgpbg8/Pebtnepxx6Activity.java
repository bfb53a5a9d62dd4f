/*
 * Calls getRatio and discards its constant value before inflating the layout; computeDelay
 * likewise ignores its flags and number and returns one fixed long.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pebtnepxx6Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   getRatio();     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_pebtnepxx6);
  }

  public static double getRatio(){

return 0.8238870341061171;  }
  public static long computeDelay(boolean x, double s, boolean r){

return 3160025537142778228L;  }
}
