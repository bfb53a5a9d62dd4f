/*
 * Shows one layout. onCreate calls only the base setup and setContentView, so none of the static
 * helpers runs while the screen is created.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Upntpa3Activity extends Activity {
    public static float smoothValue(float ratio, boolean flag, long epoch) {
        return 0.2916783F;
    }

    /**
     * Returns a fixed long; amount and label are not read, so either may be null.
     */
    public static long computeChecksum(String amount, int width, String label) {
        return 6276698393874852847L;
    }

    /**
     * getHeader and getFooter each return their own fixed string on every call.
     */
    public static String getHeader() {
        return "dhofwyv";
    }

    public static String getFooter() {
        return "emmdh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_upntpa3);
    }
}
