/*
 * Calls drawLine with two fixed strings and two doubles, but its empty body draws nothing, then
 * inflates the layout. getThreshold and formatValue return constants and read no state.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pndmlj7Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   drawLine("dqkc", "cwhkftmj", 0.7721738272899974, 0.87364960508319990000);     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_pndmlj7);
  }

  public static double getThreshold(){

return 0.8658298941870656;  }
  public static void drawLine(String k, String y, double b, double m){

  }
  public static String formatValue(String j, float m, boolean e, int v){

return "cxwnefsy";  }
}
