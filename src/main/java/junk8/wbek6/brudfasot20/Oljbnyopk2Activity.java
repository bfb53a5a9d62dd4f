/*
 * Inflates a fixed layout on creation after calling computeKey and discarding the long it returns.
 * The five static helpers keep no state and each returns one constant whatever its arguments, so
 * isReady and isValidRange report true for every input.
 */
package junk8.wbek6.brudfasot20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oljbnyopk2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call first, and the framework throws when the activity
        // starts if it is skipped.
        super.onCreate(savedInstanceState);
        computeKey("kiaj", 0.87256515F, 1255350120618118848L, false);
        setContentView(R.layout.junk8_wbek6_brudfasot20_activity_oljbnyopk2);
    }

    public static long computeKey(String text, float amount, long seed, boolean flag) {
        return -8187072198421687017L;
    }

    public static float scaleFactor(double start, float amount, double end, long seed) {
        return 0.78272676F;
    }

    public static double computeRatioValue(float amount, double start, double end, long seed) {
        return 0.8632448320331229;
    }

    public static boolean isReady(long seed, double value) {
        return true;
    }

    public static boolean isValidRange(long seed, int index) {
        return true;
    }


}
