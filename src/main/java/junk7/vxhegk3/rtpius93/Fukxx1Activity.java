/*
 * Calls deriveOffset, drops its long result, and then inflates the layout. Its static helpers
 * share no fields: deriveOffset, mixSeed and readRatio each return one constant regardless of
 * input, and logMetric has an empty body.
 */
package junk7.vxhegk3.rtpius93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fukxx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveOffset( true, 0.21721518F );

        setContentView(R.layout.junk7_vxhegk3_rtpius93_activity_fukxx1);

    }

    public static void logMetric( double bounds ) {}

    public static float readRatio() {
        return 0.43708563F;
    }

    public static long deriveOffset( boolean item, float cid ) {
        return -6375962532351981218L;
    }

    public static long mixSeed( int arg, String age ) {
        return 8755479450942556475L;
    }
}
