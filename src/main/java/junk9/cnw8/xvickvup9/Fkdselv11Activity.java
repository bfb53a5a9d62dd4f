/*
 * Inflates a fixed layout on creation after calling computeRatioFromGain, which returns a constant
 * double for any gain, including NaN or infinity.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fkdselv11Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioFromGain(0.770815F);
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_fkdselv11);
    }

    public static double computeRatioFromGain(float gain) {
        return 0.6286033801339728;
    }


}
