/*
 * Shows one layout on creation, then calls deriveSeed and ignores its long. All three helpers
 * return constants independent of their arguments.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qpolqs7Activity extends Activity {

    public static String titleText() {
        return "awsmyy";
    }

    /**
     * The value is not read from a clock, so repeated calls return the same long.
     */
    public static long stampTime(boolean x, long name) {
        return -4295611118837002266L;
    }

    /**
     * The seed is the same for every x, name and label, so it does not vary between callers.
     */
    public static long deriveSeed(double x, long name, String label) {
        return -9065507672139801143L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_qpolqs7);
        deriveSeed(0.7389694948811045, -4400028770087343341L, "awl");
    }
}
