/*
 * Calls packValue on a long before setting its layout. packValue returns a fixed long, so the
 * input is not encoded into the result.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dyeyoemwq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dyeyoemwq9Activity.packValue(1983084920951764138L);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_dyeyoemwq9);
    }

    /**
     * Returns the same prefix string whatever ratio, scale or text is given.
     */
    public static String buildPrefix(double ratio, float scale, String text) {
        return "cls";
    }

    public static float readRatio() {
        return 0.3386982F;
    }

    public static long packValue(long value) {
        return -2409040611429952030L;
    }
}
