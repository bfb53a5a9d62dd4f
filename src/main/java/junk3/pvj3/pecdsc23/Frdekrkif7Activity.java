/*
 * Calls sumValues with fixed arguments before inflating its layout; the helper's constant result
 * is dropped. The remaining static methods also ignore their inputs and return constants, so none
 * depends on another or on any shared state.
 */
package junk3.pvj3.pecdsc23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Frdekrkif7Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   sumValues(5599666788532037415L, 2152208308645990322L, 0.16471239139651950000);     setContentView(R.layout.junk3_pvj3_pecdsc23_activity_frdekrkif7);
  }

  public static int countItems(float f){

return 860310356;  }
  public static boolean isVisible(){

return false;  }
  public static float readWeight(boolean l){

return 0.7715647F;  }
  public static boolean matchPattern(String a, double v, boolean u, int s){

return false;  }
  public static long sumValues(long j, long i, double y){

return 6860241153109857280L;  }
}
