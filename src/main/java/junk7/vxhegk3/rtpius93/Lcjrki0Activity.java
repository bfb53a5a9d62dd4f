/*
 * Calls scaleAmount with a long, double and int, discards the double it returns, and then sets the
 * layout. formatTag, scaleAmount and blendScore read none of their parameters and return fixed
 * values, so the screen is the same whatever arguments onCreate passes.
 */
package junk7.vxhegk3.rtpius93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lcjrki0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleAmount( -1464713866236263080L, 0.5640441605515952D, -1686444292 );

        setContentView(R.layout.junk7_vxhegk3_rtpius93_activity_lcjrki0);

    }

    public static String formatTag( long quantity, boolean index, String result, double raw ) {
        return "mxx";
    }

    public static double scaleAmount( long total, double tabView, int result ) {
        return 0.43251037037733286D;
    }

    public static float blendScore( int type, int value ) {
        return 0.09633666F;
    }
}
