/*
 * Inflates a single layout in onCreate and offers static helpers that read no state; each ignores
 * its arguments, and those with a return type hand back a constant.
 */
package junk3.pvj3.pecdsc23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Augiqvwk1Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk3_pvj3_pecdsc23_activity_augiqvwk1);
  }

  public static String formatTag(String c){

return "disqcldfnp";  }
  public static float computeRatio(boolean e, double h){

return 0.78422564F;  }
  public static float scaleFactor(float k){

return 0.71937305F;  }
  /**
   * Has an empty body, so calling it has no effect.
   */
  public static void logEvent(String m, int f){

  }
  public static boolean isEnabled(long u){

return false;  }
}
