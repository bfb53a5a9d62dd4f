/*
 * Shows one fixed layout after onCreate calls the static applyFlag; the static helpers keep no
 * state, and each value-returning one gives the same constant whatever its arguments.
 */
package junk8.igouie7.ujbgxihjnechur68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Buqbqye5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFlag(false, "dhrgqhlr");
        setContentView(R.layout.junk8_igouie7_ujbgxihjnechur68_activity_buqbqye5);
    }

    /**
     * Empty body, so the flag and label change nothing.
     */
    public static void applyFlag(boolean async, String label) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String buildLabel(float value, long baseline, long limit, double scale) {
        return "yrsvcxjuy";
    }


    public static long computeTimestamp(float epsilon, double base) {
        return -622788657541141420L;
    }

}
