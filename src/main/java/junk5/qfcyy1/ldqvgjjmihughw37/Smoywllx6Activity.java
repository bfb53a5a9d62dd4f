/*
 * Inflates the layout, then calls countSteps with fixed arguments. countSteps returns one constant
 * int, and its result is discarded.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Smoywllx6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_smoywllx6);
        // The call comes after setContentView, but it does not touch any view.
        countSteps(false,-5401248691532498091L);
    }
    public static int countSteps(boolean visible,long timestamp) { return 712825567; }
}
