/*
 * Activity that calls getCaption, drops the returned string, then inflates its layout; the other
 * static helpers return constants or do nothing and are not called here.
 */
package junk8.syy2.goenauhdypcotj16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hwdmick3Activity extends Activity {
    public static String getCaption() {
        String s = "gbel";
        return s;
    }

    public static double getRate() {
        double d = 0.06276028107907328;
        return d;
    }

    /**
     * Reports false for every combination of arguments.
     */
    public static boolean isEnabled(int num, double rate, int modeVal) {
        return false;
    }

    public static void setMode(int modeVal) {}



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hwdmick3Activity.getCaption();
        setContentView(R.layout.junk8_syy2_goenauhdypcotj16_activity_hwdmick3);
    }
}
