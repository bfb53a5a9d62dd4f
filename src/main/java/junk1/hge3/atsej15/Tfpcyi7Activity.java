/*
 * Only inflates its layout in onCreate. weightFor returns the same float for any value, shuffle
 * flag or duration.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tfpcyi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hge3_atsej15_activity_tfpcyi7);
    }

    public static float weightFor(String value, boolean shuffle, float duration) {
        return 0.3309089f;
    }
}
