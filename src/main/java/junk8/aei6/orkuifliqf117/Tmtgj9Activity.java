/*
 * Calls computeInterval with false and a small float, ignores its long result, then sets the
 * content view. computeInterval, readDelay, buildFooter and blendAlpha each return a constant
 * regardless of input, and dispatchUpdate has an empty body, so no helper depends on another or on
 * any field.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tmtgj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeInterval( false, 0.03848052F );

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_tmtgj9);

    }

    public static long computeInterval( boolean body, float elapsed ) {
        return 2982223696091874576L;
    }

    public static double readDelay() {
        return 0.3383756927155056D;
    }

    public static String buildFooter() {
        return "xvhod";
    }

    public static void dispatchUpdate( double message, boolean salt ) {}

    public static float blendAlpha( int rightCount, int flags ) {
        return 0.4041453F;
    }
}
