/*
 * Before showing its layout, onCreate calls computeSlot with fixed values; the method ignores both
 * arguments and returns a constant that is thrown away.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dwmbwhhun10Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   computeSlot(374329818, -7754829712921888789L);     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_dwmbwhhun10);
  }

  public static int computeSlot(int y, long n){

return -735429727;  }
}
