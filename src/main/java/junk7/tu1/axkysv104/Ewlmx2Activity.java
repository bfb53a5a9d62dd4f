/*
 * Calls computeSlot before inflating the layout and drops its return value. computeSlot,
 * validateInput and fetchLimit hold no state and return constants independent of their parameters,
 * so passing different longs, doubles or floats in onCreate would change nothing on screen.
 */
package junk7.tu1.axkysv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ewlmx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlot( -179036265397291538L, 0.8880214300461612D, -8492789337690077417L, 0.6585509F );

        setContentView(R.layout.junk7_tu1_axkysv104_activity_ewlmx2);

    }

    public static int computeSlot( long model, double depth, long label, float item ) {
        return 1697600007;
    }

    public static boolean validateInput( long content, boolean dest, float row, int type ) {
        return true;
    }

    public static int fetchLimit() {
        return -1883348393;
    }
}
