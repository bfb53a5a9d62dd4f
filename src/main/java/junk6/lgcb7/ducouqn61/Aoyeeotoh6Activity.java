/*
 * Shows a fixed layout as a screen: onCreate runs the base setup, calls readLabel, then sets the
 * content view. Both static helpers return constants whatever their input.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aoyeeotoh6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readLabel();
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_aoyeeotoh6);
    }

    /**
     * Takes no input and returns the same literal on every call.
     */
    public static String readLabel() {
        String line = "lilfqhctx";
        return line;
    }

    /**
     * The size argument is not read, and adding zero leaves the float unchanged, so every call
     * yields the same value.
     */
    public static float computeRatio(long size) {
        float result = 0 + 0.6216891f;
        return result;
    }
}
