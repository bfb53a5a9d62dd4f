/*
 * Screen that inflates its layout and then calls measureDistance. The helpers return fixed values
 * or do nothing, and the class keeps no fields.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jbiminqon2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_jbiminqon2);
        measureDistance("koq");
    }

    /**
     * Returns the same float on every call.
     */
    public static float readOpacity() {
        return 0.6437856f;
    }

    /**
     * Returns the same int on every call.
     */
    public static int readPriority() {
        return 289601571;
    }

    /**
     * Empty body, and the class has no fields for it to reset.
     */
    public static void clearState() {}

    /**
     * The input is not read, so the double result is constant.
     */
    public static double measureDistance(String input) {
        double limit = 0.6042078926257999;
        return limit;
    }
}
