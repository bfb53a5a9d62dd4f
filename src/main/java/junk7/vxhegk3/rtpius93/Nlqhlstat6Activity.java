/*
 * Sets its layout first and calls computeChecksum afterwards, ignoring the int result. Because
 * computeChecksum, normalizeName and isConnected return constants without touching any state,
 * swapping that order would not alter the activity.
 */
package junk7.vxhegk3.rtpius93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nlqhlstat6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vxhegk3_rtpius93_activity_nlqhlstat6);

        computeChecksum( 457618884612976358L );
    }

    public static int computeChecksum( long env ) {
        return -1699358009;
    }

    public static String normalizeName( String url ) {
        return "dhplmvalj";
    }

    public static boolean isConnected() {
        return true;
    }
}
