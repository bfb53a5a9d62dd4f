/*
 * Calls an empty static method before setting a fixed layout. Two other helpers return constant
 * strings regardless of input and are not reached from onCreate.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vvexwpiu4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callee's body is empty, so these literal values change nothing.
        doNothing(-298683607351808617L, true, "kqwabhppq");
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_vvexwpiu4);
    }

    /**
     * Returns this string for any ints and long.
     */
    public static String constantString(int first, int second, long value) {
        return "qoof";
    }

    /**
     * Same string whatever factor, flag or value is passed.
     */
    public static String alternateString(float factor, boolean flag, double value) {
        return "ksde";
    }

    public static void doNothing(long value, boolean flag, String text) {}
}
