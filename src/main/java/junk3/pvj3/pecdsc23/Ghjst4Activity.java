/*
 * After inflating its layout, onCreate calls pickIndex and discards the result. Every static
 * helper here ignores its parameters and returns a constant, so no call order matters.
 */
package junk3.pvj3.pecdsc23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ghjst4Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk3_pvj3_pecdsc23_activity_ghjst4);
   pickIndex(0.99362945210938360000, true);   }

  public static int pickIndex(double f, boolean q){

return -1053132629;  }
  public static int countTries(){

return 536767288;  }
  /**
   * Returns true for any input, including a null v.
   */
  public static boolean shouldRetry(boolean h, String v, int q, float x){

return true;  }
  public static double scaleValue(float t){

return 0.54777474727958630000;  }
  public static float estimateLevel(int k, long v, float m){

return 0.4512899F;  }
}
