/*
 * On start, calls a parameterless helper, discards its double, and shows one layout. Three static
 * helpers return fixed values of different types and take no part in display.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mjufcticj9Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded; the call changes no field or view.
        constantDouble();
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_mjufcticj9);
    }

    public static double constantDouble() {
        return 0.6810112682933993;
    }

    /**
     * Same long for every argument value.
     */
    public static long constantLong(long value) {
        return 1258596599037657351L;
    }

    /**
     * Returns this text even when the text parameter is null or empty.
     */
    public static String constantString(float factor, int count, double value, String text) {
        return "qliop";
    }
}
