/*
 * Calls readTimestamp before setContentView and discards the result; readTimestamp returns a
 * constant rather than reading any clock. The other static helpers also ignore their arguments and
 * return constants.
 */
package junk3.pvj3.pecdsc23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uglcu5Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   readTimestamp();     setContentView(R.layout.junk3_pvj3_pecdsc23_activity_uglcu5);
  }

  public static long readTimestamp(){

return 8411339396869431470L;  }
  public static double computeAverage(boolean n, long q, boolean t, boolean w){

return 0.30776499237324260000;  }

public static int computeLimit(boolean x, double d, float e){

return 209980981;  }
  public static boolean isMatch(int u, long w, String m){

return true;  }
}
