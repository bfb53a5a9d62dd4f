/*
 * Calls fetchVersion, discards the int it returns, and then shows the activity layout.
 * fetchVersion, adjustOpacity and pickMax each return a constant, so pickMax gives the same value
 * for any pair of ints.
 */
package junk7.vxhegk3.rtpius93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vlwbvyll3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchVersion();

        setContentView(R.layout.junk7_vxhegk3_rtpius93_activity_vlwbvyll3);

    }

    public static int fetchVersion() {
        return 413870237;
    }

    public static float adjustOpacity( float about, long parentId ) {
        return 0.790492F;
    }

    public static int pickMax( int algo, int options ) {
        return -761991688;
    }
}
