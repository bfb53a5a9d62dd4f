/*
 * Before inflating its layout, onCreate calls computeScore, which returns a constant that is
 * dropped, so the screen shows only the layout.
 */
package junk3.pvj3.pecdsc23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Scbnj0Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
   computeScore(false, 1809200265, 529105475339427841L, -466559161);     setContentView(R.layout.junk3_pvj3_pecdsc23_activity_scbnj0);
  }

  /**
   * None of the four arguments is read.
   */
  public static double computeScore(boolean h, int d, long e, int f){

return 0.46075786170491160000;  }
}
