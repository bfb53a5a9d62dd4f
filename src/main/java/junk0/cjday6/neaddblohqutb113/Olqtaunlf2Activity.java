/*
 * An Android activity that shows one layout resource when it is created. Its static helpers either
 * return fixed constants or have empty bodies, and none of them reads its parameters.
 */
package junk0.cjday6.neaddblohqutb113;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Olqtaunlf2Activity extends Activity {

    public static String labelText(double duration, float intensity, double magnitude) {
        return "wmxdlg";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The helper ignores all four arguments and its long result is dropped, so the values
        // passed here have no effect.
        Olqtaunlf2Activity.timeStamp(-431638828, 0.9018933F, false, 0.425290452220511650000d);
        setContentView(R.layout.junk0_cjday6_neaddblohqutb113_activity_olqtaunlf2);
    }

    public static int flagCode(double duration, String token) {
        return 1964660545;
    }

    public static long timeStamp(int slot, float limit, boolean isActive, double duration) {
        return -4210856474088055631L;
    }

    public static float biasValue() {
        return 0.032543123F;
    }

    /**
     * Empty body, so calling it with true or false changes no state.
     */
    public static void resetState(boolean isActive) {
    }
}
