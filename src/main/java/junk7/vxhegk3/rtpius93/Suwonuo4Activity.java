/*
 * Calls checkLimits, which always returns true, before inflating the layout, and ignores the
 * result. lookupIndex, describeState and buildHeader likewise return fixed values. None of them
 * reads its arguments or any field, so calling them in any order gives the same outcome.
 */
package junk7.vxhegk3.rtpius93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Suwonuo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLimits( 0.273911F, true, true, 0.31656396F );

        setContentView(R.layout.junk7_vxhegk3_rtpius93_activity_suwonuo4);

    }

    public static int lookupIndex( String context ) {
        return 1060635185;
    }

    public static String describeState( boolean idleDelay ) {
        return "sgglllutd";
    }

    public static boolean checkLimits( float leftCount, boolean value, boolean currentSync, float active ) {
        return true;
    }

    public static String buildHeader( long raw, float unit, long writeBytes, int limit ) {
        return "qnsyjdjyiq";
    }
}
