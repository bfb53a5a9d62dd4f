/*
 * Calls sampleWeight before setting the layout. sampleWeight takes no input and returns the same
 * double on each call, so no sampling happens.
 */
package junk8.tertiary.views;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleWeight();
        setContentView(R.layout.junk8_bje7_etpmnwmdpclg100_activity_eenwruv0);
    }

    public static double sampleWeight() {
        return 0.664670739335623;
    }
}
