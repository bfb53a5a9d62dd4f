/*
 * Inflates its layout in onCreate and then calls readLevel, discarding the result. The static
 * helpers keep no state, and each returns a constant whatever it is given, so calling readLevel
 * after setContentView leaves the shown view unchanged.
 */
package junk7.tu1.axkysv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Arlofv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tu1_axkysv104_activity_arlofv4);

        readLevel( "bjssqn" );
    }

    public static void resetState() {}

    public static float readLevel( String name ) {
        return 0.92868596F;
    }

    public static float readWeight( String margin, int startX ) {
        return 0.6820743F;
    }

    public static double adjustGain( double limit ) {
        return 0.9018997058111197D;
    }

    public static boolean checkToken( String itemId ) {
        return true;
    }
}
