/*
 * Activity whose onCreate calls isReady and then sets its layout; each static helper returns a
 * fixed value regardless of input, so isReady is always false.
 */
package junk3.txmc4.odojypafh39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cxfkwsjqk7Activity extends Activity {
    public static String buildLabel() { return "ofhten"; }
    public static boolean isReady(float value) { return false; }
    public static int computeChecksum(String input, boolean first, boolean second, String suffix) { return 964660580; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; its false result is not kept and does not gate the layout.
        isReady(0.050118685F);
        setContentView(R.layout.junk3_txmc4_odojypafh39_activity_cxfkwsjqk7);
    }
}
