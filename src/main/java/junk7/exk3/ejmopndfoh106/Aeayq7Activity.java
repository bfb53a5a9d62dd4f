/*
 * Shows one fixed layout and keeps no per-instance state. onCreate calls computeScale and drops
 * its result before inflating the layout, so the static helpers have no effect on what appears.
 */
package junk7.exk3.ejmopndfoh106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aeayq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(true);
        setContentView(R.layout.junk7_exk3_ejmopndfoh106_activity_aeayq7);
    }

    public static double computeScale(boolean enabled) {
        return 0.10243511281757878;
    }

    public static String getLabelText() {
        return "refnt";
    }

    /**
     * Accepts any input, including null text, because no parameter is read; every call gets true.
     */
    public static boolean validateInput(String text, float first, double ratio, float second) {
        return true;
    }
}
