/*
 * Calls saveRecord with fixed arguments before inflating the layout; its body is empty, so nothing
 * is stored. countLoops reads no arguments and returns a constant.
 */
package junk3.rfm6.arjgpbg8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lvuxiaeb8Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   saveRecord(0.29040240f, false, -6579321461264864898L, "fkrwax");     setContentView(R.layout.junk3_rfm6_arjgpbg8_activity_lvuxiaeb8);
  }

  public static int countLoops(){

return 1375040314;  }
  public static void saveRecord(float i, boolean l, long w, String q){

  }
}
