/*
 * Calls isActive, which returns false, and ignores its result before inflating the activity's
 * layout.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bofoc4Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   isActive();     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_bofoc4);
  }

  public static boolean isActive(){

return false;  }
}
