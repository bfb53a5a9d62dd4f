/*
 * Shows one layout. currentTicks is called first and always returns the same negative constant,
 * which is discarded, so no clock is read.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jjekkvc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk1_hge3_atsej15_activity_jjekkvc3);
    }

    public static long currentTicks() {
        return -164106043766345606L;
    }
}
