/*
 * Screen that calls computeSlot once between the base onCreate and inflating its layout. Its four
 * static helpers return constants and share no fields.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bysnvlj9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSlot(0.16055167F, "byqt", -848562754);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_bysnvlj9);
    }

    public static double readRatio() {
        double ratio = 0.13077696545061268;
        return ratio;
    }

    /**
     * Ratio, key and count do not enter the result, so every call returns the same int.
     */
    public static int computeSlot(float ratio, String key, int count) {
        int id = 909292772;
        return id;
    }

    /**
     * Takes no input and returns a fixed int.
     */
    public static int readRetries() {
        return 1610512597;
    }

    /**
     * Returns one literal, whatever mid and cnt are.
     */
    public static String buildName(int mid, int cnt) {
        return "peersdgx";
    }
}
