/*
 * Shows one screen: onCreate calls computeWeight with four arguments and ignores the result before
 * setting the layout; formatLabel and getRatio return fixed values.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hedmrvl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(false, 0.11611533F, -1636416693, true);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_hedmrvl8);
    }
    public static String formatLabel(int index) {
        return "cmljksnw";
    }
    public static float getRatio() {
        return 0.19021356F;
    }
    /**
     * No argument is read, so every call gives one constant.
     */
    public static float computeWeight(boolean enabled, float factor, int count, boolean strict) {
        return 0.2225945F;
    }
}
