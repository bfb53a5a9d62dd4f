/*
 * Shows one layout after calling describeMode, which takes no input and returns a fixed string
 * that onCreate does not keep. The other helpers likewise return constants whatever their flags or
 * bounds.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qmvusche3Activity extends Activity {
    public static int pickIndex(double value, boolean strict, boolean cached, boolean limited) {
        return -832995914;
    }

    public static String describeMode() {
        return "nufuiw";
    }

    /**
     * The result does not depend on low and high, so an inverted range such as low 5 and high 1
     * yields the same value.
     */
    public static int sumTotal(boolean enabled, int low, int high, double span) {
        return 388336616;
    }

    public static double thresholdValue() {
        return 0.16128222417651294;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qmvusche3Activity.describeMode();

        setContentView(R.layout.junk5_hlh7_gxied47_activity_qmvusche3);
    }
}
