/*
 * Activity that calls splashDelay, which always returns one fixed int, then sets its layout; the
 * returned value does not delay anything here.
 */
package junk3.uwcbv1.kehryl102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cporgbtcj5Activity extends Activity {
    public static int splashDelay() { return 1870459818; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashDelay();
        setContentView(R.layout.junk3_uwcbv1_kehryl102_activity_cporgbtcj5);
    }
}
