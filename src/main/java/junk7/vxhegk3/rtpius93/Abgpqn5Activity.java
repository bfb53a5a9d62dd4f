/*
 * On creation, calls buildLabel with a literal string, double and long, discards the returned
 * String, and inflates the layout. Every static helper returns a constant that does not depend on
 * its arguments. As a result, buildLabel yields the same interned String for any input, and
 * isAllowed always yields true.
 */
package junk7.vxhegk3.rtpius93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Abgpqn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel( "jmsnley", 0.8444760929998084D, 639177605354965178L );

        setContentView(R.layout.junk7_vxhegk3_rtpius93_activity_abgpqn5);

    }

    public static boolean isAllowed( boolean envelope, int model ) {
        return true;
    }

    public static int countItems( float dest, long bg, String data, int threshold ) {
        return -218712167;
    }

    public static double computeFactor( double record, int result, long status ) {
        return 0.43707415466992316D;
    }

    public static String buildLabel( String data, double start, long count ) {
        return "gpqxl";
    }
}
