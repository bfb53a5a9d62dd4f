/*
 * Sets a layout on creation. The static helpers return constants, so checkAccess answers true and
 * isExpired answers false for every input, and getLimit and computeOffset never vary.
 */
package junk3.aqfh7.ejuincqpud84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aswbaot5Activity extends Activity {

    public static String getMode(float scale, long stamp, int count) {
        return "cymljyp";
    }

    /**
     * Returns true for any count and flag, including zero or negative counts.
     */
    public static boolean checkAccess(int count, boolean flag) {
        return true;
    }

    public static long computeOffset(long stamp, int count, float scale) {
        return 4186607945992343516L;
    }

    public static int getLimit() {
        return -1553215803;
    }

    /**
     * Returns false for any stamp or scale, whether past or future.
     */
    public static boolean isExpired(long stamp, float scale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped before the layout is set.
        getMode(0.36161095f, -2374593527281688699L, -2059977152);
        setContentView(R.layout.junk3_aqfh7_ejuincqpud84_activity_aswbaot5);
    }
}
