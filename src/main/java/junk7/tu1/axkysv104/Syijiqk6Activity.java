/*
 * Calls isAvailable, which always returns true and whose result is ignored, then shows the
 * activity's layout; the class holds no state.
 */
package junk7.tu1.axkysv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Syijiqk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAvailable();

        setContentView(R.layout.junk7_tu1_axkysv104_activity_syijiqk6);

    }

    public static boolean isAvailable() {
        return true;
    }
}
