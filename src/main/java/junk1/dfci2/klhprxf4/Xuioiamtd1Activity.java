/*
 * Picks a color from a fixed salt and span, then inflates its layout.
 */
package junk1.dfci2.klhprxf4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xuioiamtd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColor(0.6840613201512177, 1889550892);

        setContentView(R.layout.junk1_dfci2_klhprxf4_activity_xuioiamtd1);
    }

    /**
     * Returns 861341013 for any salt and span, since neither is read.
     */
    public static int pickColor(double salt, int span) {
        return 861341013;
    }
}
