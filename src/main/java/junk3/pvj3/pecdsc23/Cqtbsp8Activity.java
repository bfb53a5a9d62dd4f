/*
 * Inflates its layout, then passes fixed numbers to a static method whose empty body leaves the
 * activity unchanged.
 */
package junk3.pvj3.pecdsc23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cqtbsp8Activity extends Activity {
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk3_pvj3_pecdsc23_activity_cqtbsp8);
   // Runs after setContentView, but applyStyle touches no view, so the order has no effect.
   applyStyle(0.32410187f, 0.017767131f, false, 0.46036023f);   }

  public static void applyStyle(float p, float a, boolean i, float s){

  }
}
