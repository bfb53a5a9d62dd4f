/*
 * Shows a fixed layout when the activity is created, after calling a scale helper whose result
 * does not change what is shown.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eggvc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_eggvc2);

        computeScale(0.30940872F);
    }

    /**
     * Returns the same constant for any ratio, so the call in onCreate with 0.30940872F yields
     * 0.86287415F like any other input.
     */
    public static float computeScale(float ratio) {
        return 0.86287415F;
    }
}
