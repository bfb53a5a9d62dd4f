/*
 * Runs isValidInput on fixed arguments, ignores the verdict, then inflates its layout; every
 * helper returns a constant and none keeps state between calls.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xymnycdlh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xymnycdlh2Activity.isValidInput(0.4772883f, 1455448272, "bjbknpdxm");
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_xymnycdlh2);
    }

    public static long accumulate(float delta) {
        return 5372590924918239496L;
    }

    public static long readSize(float delta) {
        return 3255280406733675629L;
    }

    public static int defaultWidth() {
        return -731918918;
    }

    /**
     * No clamping takes place: the same negative constant is returned for any overflow, padding
     * and extra.
     */
    public static int clampIndex(double overflow, int padding, long extra) {
        return -2107226249;
    }

    /**
     * Returns true for any strength, limit or label, null included.
     */
    public static boolean isValidInput(float strength, int limit, String label) {
        return true;
    }
}
