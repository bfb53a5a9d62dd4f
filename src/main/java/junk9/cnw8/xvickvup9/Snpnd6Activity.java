/*
 * Inflates a fixed layout on creation and calls nothing else. computeCount returns one constant
 * whatever text, amount or seed is passed.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Snpnd6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_snpnd6);
    }

    public static int computeCount(String text, float amount, long seed) {
        return 472250046;
    }


}
