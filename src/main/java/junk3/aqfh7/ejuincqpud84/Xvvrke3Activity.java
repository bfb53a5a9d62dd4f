/*
 * Shows a fixed layout. getStartTime and getEndTime return constant longs and buildLabel returns a
 * constant string, so none of them reflects the clock or its inputs.
 */
package junk3.aqfh7.ejuincqpud84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xvvrke3Activity extends Activity {

    /**
     * Returns a negative constant that is lower than the value of getEndTime.
     */
    public static long getStartTime() {
        return -7677651714593665193L;
    }

    public static long getEndTime() {
        return 8020782476516751726L;
    }

    public static String buildLabel(String name, int count, String tag, boolean flag) {
        return "sgpv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped.
        getStartTime();

        setContentView(R.layout.junk3_aqfh7_ejuincqpud84_activity_xvvrke3);
    }
}
