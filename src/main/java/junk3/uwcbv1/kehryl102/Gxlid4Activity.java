/*
 * Activity that calls pickSeed and then inflates its layout; loadRatio, pickSeed and buildTitle
 * each return a constant and never read their parameters.
 */
package junk3.uwcbv1.kehryl102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gxlid4Activity extends Activity {
    public static double loadRatio() { return 0.7140584924075164; }
    public static long pickSeed(boolean flag, float value, int count) { return -6619529895756847144L; }
    public static String buildTitle(float value, int count) { return "xuisvqduil"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is not stored, so these arguments do not influence the screen.
        pickSeed(true, 0.36381012F, -1863545174);
        setContentView(R.layout.junk3_uwcbv1_kehryl102_activity_gxlid4);
    }
}
