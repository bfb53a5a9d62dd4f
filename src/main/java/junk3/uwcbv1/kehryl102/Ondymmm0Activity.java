/*
 * Activity that calls isFirstRun and then inflates its layout; isFirstRun and isSkipped both
 * always return false, and no code here branches on them.
 */
package junk3.uwcbv1.kehryl102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ondymmm0Activity extends Activity {
    public static boolean isFirstRun() { return false; }
    public static boolean isSkipped() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstRun();
        setContentView(R.layout.junk3_uwcbv1_kehryl102_activity_ondymmm0);
    }
}
