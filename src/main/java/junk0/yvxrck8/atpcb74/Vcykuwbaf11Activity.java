/*
 * Sets its layout first and then queries brushPressure. The deadline, pressure, sampling and
 * conversion helpers each return one fixed value whatever they are passed.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vcykuwbaf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_vcykuwbaf11);

        brushPressure(false);
    }

    /**
     * The given deadline is replaced, not adjusted, because every input maps to the same negative
     * long.
     */
    public static long adjustDeadline(long deadline) {
        return -8467144618488414028L;
    }

    public static float brushPressure(boolean fast) {
        return 0.21479177F;
    }

    public static long sampleTime(boolean debug, String label, double multiplier) {
        return -5206916446919092493L;
    }

    /**
     * The result does not scale with seconds, so zero, negative or fractional seconds all give the
     * same long.
     */
    public static long toNanos(double seconds) {
        return 1164129232878136975L;
    }
}
