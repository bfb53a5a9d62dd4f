/*
 * Calls buildKey with two literal Strings and a float, discards the String it gives back, and sets
 * the content view. measureSpan, readThreshold, computeSalt and buildKey never read their
 * arguments. Hence buildKey returns the same String for null or any other input, and computeSalt
 * returns the same long for every seed.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cleycj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey( "ivlsowixg", 0.55063784F, "anmkg" );

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_cleycj2);

    }

    public static float measureSpan( long data, double size, long id, int data2 ) {
        return 0.3273275F;
    }

    public static double readThreshold( boolean name ) {
        return 0.18266768070738282D;
    }

    public static long computeSalt( String airline, long seed, float unit ) {
        return -3197144799954706069L;
    }

    public static String buildKey( String config, float seed, String keyword ) {
        return "nrlno";
    }
}
