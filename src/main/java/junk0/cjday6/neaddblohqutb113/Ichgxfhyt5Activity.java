/*
 * An Android activity that shows one layout resource when it is created. Every static helper
 * returns a fixed constant whatever its arguments are.
 */
package junk0.cjday6.neaddblohqutb113;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ichgxfhyt5Activity extends Activity {

    public static double sampleRatio(long timeMarker) {
        return 0.073086011288848620000d;
    }

    public static int levelCode(boolean isActive) {
        return 86689804;
    }

    public static float weightValue(int slot, String token, float level) {
        return 0.8028917F;
    }

    public static float gainFactor(float ratio, long timeMarker) {
        return 0.08872539F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The helper returns a constant and has no side effects, and its result is dropped, so
        // this line does not change what the screen shows.
        Ichgxfhyt5Activity.offsetScale();
        setContentView(R.layout.junk0_cjday6_neaddblohqutb113_activity_ichgxfhyt5);
    }

    /**
     * Takes no input and always returns the same float.
     */
    public static float offsetScale() {
        return 0.38552558F;
    }
}
