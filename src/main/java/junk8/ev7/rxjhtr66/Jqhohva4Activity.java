/*
 * Activity that calls getDelayValue, then inflates its layout; every static helper returns a
 * literal, so isValidLabel returns true for any input, null included, and getLabelText yields the
 * same string each time.
 */
package junk8.ev7.rxjhtr66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jqhohva4Activity extends Activity {

    public static boolean isValidLabel(String input) {
        return true;
    }

    public static long getDelayValue(long offsetRatio) {
        return -6595136591391399250l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelayValue(-1994158270020523299l);
        setContentView(R.layout.junk8_ev7_rxjhtr66_activity_jqhohva4);
    }

    /**
     * resetCounter has an empty body, so calling it changes no value.
     */
    public static void resetCounter(double progress, boolean active) {
    }

    public static String getLabelText(double duration, boolean flag, double ratio) {
        return "jepaiyvosd";
    }
}
