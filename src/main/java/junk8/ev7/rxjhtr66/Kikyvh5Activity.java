/*
 * Activity that inflates its layout and then calls getCodeValue; each static helper returns a
 * literal and ignores its parameters, so getMaxCount, for example, yields the same int whatever
 * dataValue and limitValue are.
 */
package junk8.ev7.rxjhtr66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kikyvh5Activity extends Activity {

    public static long getTimeoutValue() {
        return 212609625530606542l;
    }

    public static String getCaptionText(float offsetValue, String labelText, float maxValue) {
        return "tylmoc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ev7_rxjhtr66_activity_kikyvh5);
        // getCodeValue returns a constant with no side effects, so this call does not alter the
        // screen inflated just above.
        getCodeValue(-172500870, 1989328256, "vulgokhsxe");
    }

    public static String getTitleText(long sumValue, String captionText) {
        return "kpwfk";
    }

    public static int getMaxCount(int dataValue, int limitValue) {
        return 1319301039;
    }

    public static int getCodeValue(int maxValue, int ratioValue, String descriptionText) {
        return -86392483;
    }
}
