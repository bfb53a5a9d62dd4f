/*
 * Inflates one layout in onCreate after calling shouldRefresh, whose result decides nothing. Each
 * helper returns a constant that ignores its inputs.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gpecvd2Activity extends Activity {

    /**
     * Returns the same string for every x and name.
     */
    public static String labelFor(int x, boolean name) {
        return "ttpnqfen";
    }

    public static long baseTimestamp() {
        return -690075889257980709L;
    }

    /**
     * Always returns true for any x, including NaN.
     */
    public static boolean shouldRefresh(double x) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(0.09464044841567698);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_gpecvd2);
    }
}
