/*
 * Inflates a fixed layout on creation after calling updateState, which has an empty body. The
 * other static helpers ignore their arguments and return constants, so isMatched reports true for
 * any amount or text.
 */
package junk8.wbek6.brudfasot20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qxdvg1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(340867614275400210L, 0.6875674445523496, -8118367593104895526L);
        setContentView(R.layout.junk8_wbek6_brudfasot20_activity_qxdvg1);
    }

    /**
     * Stores nothing, so the seed, value and stamp are dropped.
     */
    public static void updateState(long seed, double value, long stamp) {
    }

    public static boolean isMatched(float amount, String text) {
        return true;
    }

    public static String buildTag(int index, float amount, boolean flag, long seed) {
        return "cksxlionel";
    }

    public static String buildName(double start, double end, double step) {
        return "ahq";
    }


}
