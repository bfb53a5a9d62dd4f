/*
 * Shows one screen, calling the empty resetState before inflating its layout, so the call changes
 * no state.
 */
package junk9.dpo6.vjkejh96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Igcvtrec1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk9_dpo6_vjkejh96_activity_igcvtrec1);
    }
    public static void resetState() {
    }
}
