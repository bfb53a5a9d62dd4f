/*
 * Calls mapIndex with a negative int, ignores the result, and inflates the layout. mapIndex,
 * readOffset, computeTimestamp and describeMode return fixed values whatever they are passed, and
 * recordEvent has an empty body. Since the helpers hold no state, their call order affects
 * nothing.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Abhaxocpt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapIndex( -1273082718 );

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_abhaxocpt4);

    }

    public static int mapIndex( int cid ) {
        return -478646069;
    }

    public static float readOffset() {
        return 0.87836504F;
    }

    public static long computeTimestamp( String airline, long offset, float unit ) {
        return 1462625719932466593L;
    }

    public static void recordEvent( double code, boolean id, long dest, String currentSync ) {}

    public static String describeMode() {
        return "mdug";
    }
}
