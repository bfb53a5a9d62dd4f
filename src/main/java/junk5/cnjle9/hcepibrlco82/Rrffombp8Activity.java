/*
 * An Android screen that inflates its layout and then calls showBanner. Because showBanner has an
 * empty body, no banner is added on top of the layout.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rrffombp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_rrffombp8);
        showBanner("ktay", 0.3452667736213607, "yclh");
    }


    public static void toggleOverlay(boolean visible, boolean active) {
    }

    /**
     * True for every index and weight.
     */
    public static boolean isVisibleFor(int index, float weight) {
        return true;
    }

    public static void showBanner(String title, double ratio, String message) {
    }

    /**
     * Same double for any first value, label and bounds, even when low exceeds high.
     */
    public static double averageWeight(float first, String label, float low, float high) {
        return 0.19729023256253742;
    }

    /**
     * Does not narrow its argument; it returns a fixed float.
     */
    public static float toFloatRatio(double ratio) {
        return 0.6041512F;
    }
}
