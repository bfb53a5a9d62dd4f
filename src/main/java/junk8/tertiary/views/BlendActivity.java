/*
 * Calls computeBlend with two fixed doubles before setting the layout. computeBlend returns one
 * constant float, so ratio and jitter do not affect the blend.
 */
package junk8.tertiary.views;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBlend(0.50592950507673610, 0.7537422496589141);
        setContentView(R.layout.junk8_bje7_etpmnwmdpclg100_activity_cophcxb3);
    }

    public static float computeBlend(double ratio, double jitter) {
        return 0.7299416f;
    }
}
