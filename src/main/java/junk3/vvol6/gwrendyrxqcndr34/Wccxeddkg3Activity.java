/*
 * Activity that calls isLicenseValid and then inflates its layout; isLicenseValid always returns
 * true and isTrial always false, whatever is passed.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wccxeddkg3Activity extends Activity {
    public static boolean isLicenseValid(boolean flag, int count, long timestamp) { return true; }
    public static boolean isTrial() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not checked, so the layout loads regardless.
        isLicenseValid(false, 1141163917, 7921560960929141541L);
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_wccxeddkg3);
    }
}
