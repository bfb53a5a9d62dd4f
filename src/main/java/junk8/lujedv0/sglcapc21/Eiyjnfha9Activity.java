/*
 * Calls the static formatDuration before inflating its layout; buildHeader, formatDuration and
 * computeFactor return constants, and adjustLayout has an empty body, so none of them touch the
 * views.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eiyjnfha9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatDuration(-8638282226807296352L);
        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_eiyjnfha9);
    }

    public static String buildHeader() {
        return "nvhl";
    }

    /**
     * Both float arguments are ignored.
     */
    public static void adjustLayout(float label, float tag) {
    }

    public static String formatDuration(long banner) {
        return "rqb";
    }

    public static float computeFactor(float epsilon) {
        return 0.9441121F;
    }

}
