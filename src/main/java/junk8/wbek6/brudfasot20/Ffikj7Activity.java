/*
 * Inflates a fixed layout on creation after calling checkLimits and ignoring its result. The
 * static helpers share no state, and each returns a constant whatever arguments it gets.
 */
package junk8.wbek6.brudfasot20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ffikj7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimits(false, -1091455633, 1807990157837820131L);
        setContentView(R.layout.junk8_wbek6_brudfasot20_activity_ffikj7);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void applyOffset(float start, float end, String text, int index) {
    }

    public static boolean checkLimits(boolean flag, int index, long seed) {
        return true;
    }

    public static boolean isEnabledFlag(boolean flag) {
        return true;
    }

    public static int getLevelCode() {
        return -1057774513;
    }


}
