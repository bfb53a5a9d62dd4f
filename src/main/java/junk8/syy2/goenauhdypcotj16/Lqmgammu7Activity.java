/*
 * Activity that runs the empty refreshView method and then inflates its layout; getOpacity and
 * blendAlpha return fixed floats.
 */
package junk8.syy2.goenauhdypcotj16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lqmgammu7Activity extends Activity {
    public static float getOpacity() {
        float f = 0.3203383f;
        return f;
    }

    /**
     * The result does not depend on a, b, ratio or flag.
     */
    public static float blendAlpha(float a, float b, float ratio, boolean flag) {
        float f = 0.41324186f;
        return f;
    }

    public static void refreshView() {}



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lqmgammu7Activity.refreshView();
        setContentView(R.layout.junk8_syy2_goenauhdypcotj16_activity_lqmgammu7);
    }
}
