/*
 * Calls the static describeTime with a fixed long before inflating its layout; describeTime
 * returns the same string for any x and keeps no state.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qutgkcanb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeTime(-6601880119681416316L);
        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_qutgkcanb6);
    }

    public static String describeTime(long x) {
        return "cmfxf";
    }

}
