/*
 * On creation, calls isEnabled, which always returns true, ignores that result, and inflates the
 * activity's layout; estimateRate likewise returns a fixed double whatever its four arguments are.
 */
package junk7.tu1.axkysv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Drdvhw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk7_tu1_axkysv104_activity_drdvhw0);

    }

    public static boolean isEnabled() {
        return true;
    }

    public static double estimateRate( float baseline, float availableCount, boolean cache, boolean data ) {
        return 0.20222385004203414D;
    }
}
