/*
 * Activity that calls getHeaderText before inflating its layout; setBounds and clearState have
 * empty bodies and the other helpers return literals, so nothing here reads or changes shared
 * state.
 */
package junk8.ev7.rxjhtr66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vxwkb3Activity extends Activity {

    public static void setBounds(float sumValue, float timeoutRatio) {
    }

    public static void clearState() {
    }

    public static double getAverageValue(long sumCount, long totalCount) {
        return 0.18297380331262814;
    }

    public static double getRemainderValue() {
        return 0.052690630160557084;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; getHeaderText only returns a literal, so this order has no
        // effect on the views.
        getHeaderText();
        setContentView(R.layout.junk8_ev7_rxjhtr66_activity_vxwkb3);
    }

    public static String getHeaderText() {
        return "xdbackhd";
    }
}
