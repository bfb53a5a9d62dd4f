/*
 * Inflates its layout first, then calls computeCount and discards the constant it returns. The
 * other helpers return constants or, for resetCounter, do nothing, so no counter is actually kept.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Psipgvh1Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_psipgvh1);
   computeCount(false);   }

  public static double computeOffset(boolean l){

return 0.431027026596577900;  }
  public static int getLimit(){

return 2015781662;  }
  public static int computeCount(boolean x){

return 1467891353;  }
  public static void resetCounter(long g, boolean o){

  }
}
