/*
 * Calls the empty static initializeViews before setContentView, so no views exist yet at that
 * point; loadTitle and computeCount return fixed values and keep no state.
 */
package junk8.igouie7.ujbgxihjnechur68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xbcrx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeViews();
        setContentView(R.layout.junk8_igouie7_ujbgxihjnechur68_activity_xbcrx2);
    }

    public static String loadTitle() {
        return "ryfen";
    }

    public static int computeCount(double epsilon, double i, double alpha) {
        return -37016176;
    }

    public static void initializeViews() {
    }

}
