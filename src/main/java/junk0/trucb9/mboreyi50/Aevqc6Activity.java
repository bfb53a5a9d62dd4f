/*
 * Shows a fixed screen: onCreate runs the base setup, calls getSessionCode and drops its result,
 * then inflates this activity's layout.
 */
package junk0.trucb9.mboreyi50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aevqc6Activity extends Activity {
    /**
     * Takes no input and returns the same int on every call.
     */
    public static int getSessionCode() {
        return 880440039;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionCode();

        setContentView(R.layout.junk0_trucb9_mboreyi50_activity_aevqc6);
    }
}
