/*
 * Activity that calls isRtlLocale before inflating its layout; all four helpers return fixed
 * values, so isRtlLocale is always false and localeIndex ignores the weight it receives.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Trddonk5Activity extends Activity {
    public static boolean isRtlLocale(int index, long id, double first, double second) { return false; }
    public static float localeWeight() { return 0.30100632F; }
    public static float translateScore(String text, float weight, boolean flag, long id) { return 0.76281774F; }
    public static int localeIndex(float weight) { return 1989015718; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is dropped, so this call does not change the layout direction.
        isRtlLocale(-743915190, -1508335919810875320L, 0.768145838364199, 0.9846803128419354);
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_trddonk5);
    }
}
