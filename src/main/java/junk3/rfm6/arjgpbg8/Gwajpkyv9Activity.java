/*
 * Calls countRetries and drops its constant result, then inflates the layout; computeFactor also
 * ignores its inputs and returns a constant, and neither touches shared state.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gwajpkyv9Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   countRetries();     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_gwajpkyv9);
  }

  public static int countRetries(){

return -482168777;  }
  public static double computeFactor(float j, String k, long l){

return 0.569020525905324400;  }
}
