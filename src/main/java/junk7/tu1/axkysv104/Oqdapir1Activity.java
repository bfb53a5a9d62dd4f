/*
 * Runs prepareBuffers, an empty static method, and then inflates the activity layout. The other
 * static helpers never read their parameters: matchPattern, verifySignature and checkThreshold
 * always answer true, and measureOffset always returns the same float, so no input, null Strings
 * included, changes their result.
 */
package junk7.tu1.axkysv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oqdapir1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareBuffers();

        setContentView(R.layout.junk7_tu1_axkysv104_activity_oqdapir1);

    }

    public static boolean matchPattern( long container, long key, String dest ) {
        return true;
    }

    public static float measureOffset( long offset, double count, float user, double total ) {
        return 0.14002061F;
    }

    public static void prepareBuffers() {}

    public static boolean verifySignature( long result, int data, String total ) {
        return true;
    }

    public static boolean checkThreshold( float itemId, int systemId, double count, boolean envelope ) {
        return true;
    }
}
