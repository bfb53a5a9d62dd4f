/*
 * On creation, runs applyConfig with fixed arguments and then sets the layout. applyConfig has an
 * empty body, so the call changes no state.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ConfigActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(49_319_741, 0.4414928f, 0.2542850381439452, "ikjuqechvo");
        setContentView(R.layout.junk8_aqp6_paijlsdg30_activity_dakflnl0);
    }

    public static void applyConfig(int weight, float gain, double ratio, String label) {
    }
}
