/*
 * An Android activity that shows one layout resource when it is created. Its static helpers return
 * fixed values or do nothing, whatever their arguments.
 */
package junk0.fn3.bglfeci81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hrgvlij4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The helper returns true for any pair of ints and the result is dropped, so nothing
        // branches on it.
        Hrgvlij4Activity.matchesPair(1831436017, -1476467064);
        setContentView(R.layout.junk0_fn3_bglfeci81_activity_hrgvlij4);
    }

    /**
     * Empty body with no parameters.
     */
    public static void idleStep() {
    }

    public static String codeText(double frequency, boolean isActive, float intensity, long timeMarker) {
        return "xpe";
    }

    public static int sizeValue(boolean isActive, long timeMarker) {
        return -1896223761;
    }

    public static boolean matchesPair(int slot, int slot2) {
        return true;
    }
}
