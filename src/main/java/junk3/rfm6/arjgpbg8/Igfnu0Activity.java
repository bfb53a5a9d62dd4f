/*
 * Passes fixed flags, a float and a string to logMessage, whose empty body logs nothing, then
 * inflates its layout. computeMultiplier returns a constant whatever its arguments.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Igfnu0Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   logMessage(true, true, 0.13498676F, "pioaq");     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_igfnu0);
  }

  public static double computeMultiplier(float r, boolean g){

return 0.762712589025855100;  }
  public static void logMessage(boolean p, boolean e, float k, String d){

  }
}
