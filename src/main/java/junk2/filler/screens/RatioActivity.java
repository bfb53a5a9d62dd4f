/*
 * Calls computeRatio, which returns a fixed double that is discarded, and then inflates a fixed
 * layout when the activity is created.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RatioActivity extends Activity {
    public static double computeRatio() {
        return 0.8198979097312946;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_ynuqu0);
    }
}
