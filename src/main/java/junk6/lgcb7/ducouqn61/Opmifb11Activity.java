/*
 * Screen that runs the base onCreate and inflates its layout, with no other setup.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Opmifb11Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_opmifb11);
    }

    /**
     * Empty body: it neither reads limit and ok nor touches any state.
     */
    public static void flushBuffer(long limit, boolean ok) {}
}
