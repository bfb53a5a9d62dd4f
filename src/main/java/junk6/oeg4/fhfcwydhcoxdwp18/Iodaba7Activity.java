/*
 * Screen that calls isExpired once before inflating its layout. The other helpers either do
 * nothing or return a fixed float.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Iodaba7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isExpired(0.49679112F);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_iodaba7);
    }

    /**
     * Empty body: it draws nothing and reads none of its arguments.
     */
    public static void drawFrame(float mx, float my, String mark, boolean flag) {}

    /**
     * Always false, so any delta counts as not expired.
     */
    public static boolean isExpired(float delta) {
        return false;
    }

    /**
     * Returns one float for every name and value.
     */
    public static float computeScore(String name, double value) {
        float score = 0.36537713f;
        return score;
    }
}
