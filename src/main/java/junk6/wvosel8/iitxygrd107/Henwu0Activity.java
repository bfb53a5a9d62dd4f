/*
 * Displays one screen from its layout resource after calling mapCode; the static helpers return
 * fixed values and read none of their arguments, so blendIndex gives the same index whether or not
 * index lies within total.
 */
package junk6.wvosel8.iitxygrd107;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Henwu0Activity extends Activity {

    public static int mapCode(int count) {
        return 1967187264;
    }

    public static int blendIndex(int total, int index, double factor) {
        return 1012629101;
    }

    public static double scaleOf(int count, float seed, long balance) {
        return 0.03369839124896512;
    }

    /**
     * Takes no input and always yields the same opacity.
     */
    public static float defaultOpacity() {
        return 0.24115574F;
    }

    public static String nameFor(float target, double charge, long length, boolean flag) {
        return "atblwps";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(-2141678047);
        setContentView(R.layout.junk6_wvosel8_iitxygrd107_activity_henwu0);
    }
}
