/*
 * Inflates one layout in onCreate and nothing else. Its single static helper, isAccepted, returns
 * true for every float, NaN included.
 */
package junk9.id5.pauutld55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rmjtbjtv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_id5_pauutld55_activity_rmjtbjtv4);
    }

    public static boolean isAccepted(float value) {
        return true;
    }
}
