/*
 * Reads a constant progress value through readProgress before inflating its layout; resetCounter
 * has an empty body, so no counter exists to reset.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Otmsj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readProgress();
        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_otmsj5);
    }

    public static void resetCounter(int epsilon) {
    }

    public static double readProgress() {
        return 0.038497673149904155;
    }

}
