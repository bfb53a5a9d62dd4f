/*
 * An Android screen that calls isReady during creation and then sets its layout. isReady always
 * yields true, so creation never branches on it.
 */
package junk5.cg0.kawlsks32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tnspelu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk5_cg0_kawlsks32_activity_tnspelu4);
    }


    public static int hashMix(int index, long first, long second, float scale) {
        return -70081783;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The body is empty, so any stamp or a null message is accepted silently and nothing is
     * written.
     */
    public static void logEvent(boolean flag, long stamp, String message) {
    }
}
