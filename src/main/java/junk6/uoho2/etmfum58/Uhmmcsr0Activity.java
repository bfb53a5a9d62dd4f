/*
 * Displays one screen from its layout resource; stampTime returns the same long for any tag, hint
 * or salt, and onCreate calls it once before setting the view.
 */
package junk6.uoho2.etmfum58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uhmmcsr0Activity extends Activity {

    public static long stampTime(String tag, float hint, String salt) {
        return -7361260789323683774L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime("aoomuag", 0.53542817F, "ibwmei");
        setContentView(R.layout.junk6_uoho2_etmfum58_activity_uhmmcsr0);
    }
}
