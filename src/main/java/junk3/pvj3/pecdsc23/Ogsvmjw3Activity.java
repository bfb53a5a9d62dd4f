/*
 * Inflates a layout and then calls showMessage, whose empty body shows nothing; the other helpers
 * likewise do nothing or return a constant.
 */
package junk3.pvj3.pecdsc23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ogsvmjw3Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk3_pvj3_pecdsc23_activity_ogsvmjw3);
   showMessage(0.9351034F, "xfxl");   }

  /**
   * The result is the same for any s and q.
   */
  public static long computeDuration(float s, float q){

return 2281252358198096061L;  }
  public static void showMessage(float g, String z){

  }
  public static void recordTiming(long f, double n){

  }
}
