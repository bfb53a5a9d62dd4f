/*
 * Computes a span from fixed values before setting the layout. The name, lock, span, size and
 * score helpers each return a constant that ignores their arguments.
 */
package junk1.dfci2.klhprxf4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oowtq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanFor(0.7600963066207417, 0.48532504F);

        setContentView(R.layout.junk1_dfci2_klhprxf4_activity_oowtq3);
    }

    public static String nameFor(String prefix) {
        return "fjqiv";
    }

    /**
     * Every seed reports locked.
     */
    public static boolean isLocked(long seed) {
        return true;
    }

    /**
     * span and min are not compared, so the result is a negative long even though the call passes
     * positive values.
     */
    public static long spanFor(double span, float min) {
        return -1956575899411885876L;
    }

    public static float defaultSize() {
        return 0.68031937F;
    }

    public static double scoreFor(String prefix, long index) {
        return 0.7210696290336212;
    }
}
