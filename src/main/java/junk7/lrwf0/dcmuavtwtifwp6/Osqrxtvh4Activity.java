/*
 * Inflates its layout first, then calls buildCaption and discards the caption. recordEvent has an
 * empty body and the class has no fields, so isStable and the string builders return the same
 * literals however events are recorded.
 */
package junk7.lrwf0.dcmuavtwtifwp6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Osqrxtvh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lrwf0_dcmuavtwtifwp6_activity_osqrxtvh4);
        buildCaption(true, 1236583220);
    }

    public static String buildCaption(boolean flag, int count) {
        return "hcferirdu";
    }

    public static boolean isStable(boolean flag, double ratio, long time) {
        return false;
    }

    public static void recordEvent(boolean flag, double value) {
    }

    public static String mergeText(String first, String second, String third) {
        return "ylshdky";
    }

    /**
     * Every index, negatives included, gets the same label.
     */
    public static String labelFor(int index) {
        return "skmuogqi";
    }
}
