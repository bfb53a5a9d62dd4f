/*
 * Activity that calls isEmptyState, which returns false every time, and then inflates its layout;
 * the call touches no state, so its place before setContentView does not affect the screen.
 */
package junk8.gpbu3.bmiwyafvhicmu114;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qyxsmhwau6Activity extends Activity {

    public static boolean isEmptyState() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEmptyState();
        setContentView(R.layout.junk8_gpbu3_bmiwyafvhicmu114_activity_qyxsmhwau6);
    }
}
