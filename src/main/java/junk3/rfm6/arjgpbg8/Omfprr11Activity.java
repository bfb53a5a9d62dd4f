/*
 * Calls getLabel and ignores the constant string it returns, then inflates the layout.
 * computeIndex returns a constant for any input and updateState has an empty body, so no state
 * changes.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Omfprr11Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   getLabel();     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_omfprr11);
  }

  public static String getLabel(){

return "bbfqmomtp";  }
  public static int computeIndex(boolean i, int p, double u){

return 466745406;  }
  public static void updateState(boolean z, long u, boolean q, int p){

  }
}
