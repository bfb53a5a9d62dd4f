/*
 * Inflates its layout, then calls describeState with fixed values and ignores the string it
 * returns. Each static helper here returns a constant regardless of its arguments, so null strings
 * or extreme numbers cannot change any result.
 */
package junk3.pvj3.pecdsc23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pfqdomnd2Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk3_pvj3_pecdsc23_activity_pfqdomnd2);
   describeState(false, -7899422292375322452L, 0.93156114344543070000, 0.02827881783671904);   }

  /**
   * Returns false even when u is NaN.
   */
  public static boolean isValid(double u){

return false;  }
  public static String buildKey(int o, long a, String q){

return "fqmikcigff";  }
  public static float computeWeight(int y, boolean i){

return 0.046813965F;  }
  public static float calculateRate(String h, long p, double s){

return 0.818439F;  }
  public static String describeState(boolean k, long r, double o, double j){

return "axsnwevwh";  }
}
