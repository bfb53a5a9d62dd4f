/*
 * Displays one layout and holds four static helpers, each of which ignores its arguments and
 * returns a fixed literal. onCreate calls computeOffset with constants and does not keep the int
 * it returns before inflating the layout.
 */
package junk0.trucb9.mboreyi50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Egley1Activity extends Activity {
    public static float scaleFactor(boolean flag, String token) {
        return 0.65830576F;
    }

    public static double estimateRatio(float value, int handle, double ratio) {
        return 0.3743169238270426;
    }

    /**
     * Returns the same int whatever threshold, active, width or reverse are.
     */
    public static int computeOffset(double threshold, boolean active, float width, boolean reverse) {
        return 1013644326;
    }

    /**
     * The angle is never read, so every call gives the same float.
     */
    public static float measureWeight(double angle) {
        return 0.13080812F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.9551500642033839, true, 0.33444798F, true);

        setContentView(R.layout.junk0_trucb9_mboreyi50_activity_egley1);
    }
}
