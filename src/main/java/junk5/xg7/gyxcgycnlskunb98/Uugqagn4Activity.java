/*
 * Inflates its layout in onCreate after calling gainFor and discarding the float. Each helper
 * returns a fixed value regardless of its inputs and keeps no fields.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uugqagn4Activity extends Activity {

    /**
     * Returns the same float for any x, name and label.
     */
    public static float gainFor(int x, float name, double label) {
        return 0.30420572F;
    }

    /**
     * Returns the same tag for any x and name.
     */
    public static String tagFor(boolean x, int name) {
        return "oywni";
    }

    /**
     * label may be null, and the score does not depend on any argument.
     */
    public static double scoreTrial(double x, long name, String label) {
        return 0.5680197556870223;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(1055403943, 0.9635786F, 0.053807623677826655);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_uugqagn4);
    }
}
