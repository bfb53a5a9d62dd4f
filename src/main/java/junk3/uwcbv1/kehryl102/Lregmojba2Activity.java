/*
 * Activity that calls isVisibleItem before setting its layout; its three helpers return constants,
 * with hasItems and isVisibleItem always true.
 */
package junk3.uwcbv1.kehryl102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lregmojba2Activity extends Activity {
    public static double thumbnailRatio() { return 0.8226038325841442; }
    public static boolean hasItems() { return true; }
    public static boolean isVisibleItem(long id, int position, double value) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is dropped, so neither id, position nor value changes what is shown.
        isVisibleItem(-2099295567701827809L, -190451278, 0.2858577775927291);
        setContentView(R.layout.junk3_uwcbv1_kehryl102_activity_lregmojba2);
    }
}
