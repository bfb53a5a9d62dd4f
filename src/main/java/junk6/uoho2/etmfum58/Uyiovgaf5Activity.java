/*
 * Displays one screen from its layout resource; elapsedTicks returns a constant for any arguments,
 * and onCreate does not call it.
 */
package junk6.uoho2.etmfum58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uyiovgaf5Activity extends Activity {

    public static long elapsedTicks(int span, int shift, long step, double bias) {
        return 1737999406694467465L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uoho2_etmfum58_activity_uyiovgaf5);
    }
}
