/*
 * Sets its layout in onCreate, then calls ratioForIndex and ignores the float. The helpers return
 * constants regardless of their arguments.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bgxva6Activity extends Activity {

    /**
     * name is not used as an index, so no out-of-range value can fail here, and the result is
     * fixed.
     */
    public static float ratioForIndex(double x, int name) {
        return 0.08395934F;
    }

    /**
     * Returns one double for every input, and no interpolation between x and label takes place.
     */
    public static double interpolate(float x, boolean name, float label, long k) {
        return 0.5418185570335056;
    }

    public static int sampleCount() {
        return 1607242855;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_bgxva6);
        ratioForIndex(0.45487874628893266, 1435448492);
    }
}
