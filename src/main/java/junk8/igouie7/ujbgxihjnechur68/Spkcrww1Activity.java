/*
 * Reads a constant threshold through the static readThreshold before inflating its layout;
 * prepareResources has an empty body and is not called here.
 */
package junk8.igouie7.ujbgxihjnechur68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Spkcrww1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readThreshold();
        setContentView(R.layout.junk8_igouie7_ujbgxihjnechur68_activity_spkcrww1);
    }

    public static void prepareResources() {
    }

    public static float readThreshold() {
        return 0.62607735F;
    }

}
