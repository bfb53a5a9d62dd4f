/*
 * Inflates a fixed layout on creation after calling getCountValue and discarding its int result.
 * None of the static helpers read their parameters or touch shared state: four return constants
 * and notifyChange does nothing.
 */
package junk8.wbek6.brudfasot20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Quqjqjrb4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCountValue(3741681626795206586L);
        setContentView(R.layout.junk8_wbek6_brudfasot20_activity_quqjqjrb4);
    }

    public static int getCountValue(long seed) {
        return -597743055;
    }

    /**
     * The input text is never read, so even null yields the same string.
     */
    public static String formatLabel(String text) {
        return "qjvahocs";
    }

    public static int getMaxCount() {
        return -1197930563;
    }

    public static long computeOffsetValue(long seed, int index, boolean first, boolean second) {
        return -6828643074621666820L;
    }

    public static void notifyChange(float start, String text, float end) {
    }


}
