/*
 * Shows a fixed layout on creation. computeBucket, computeMean and getMessage return constants
 * while process and notifyUser have empty bodies, so no data is processed and no user is notified.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xboswc7Activity extends Activity {

    public static int computeBucket(double value, long stamp, float scale, long stamp2) {
        return 1910855003;
    }

    /**
     * Returns the same double instead of averaging, so the two longs are never added and cannot
     * overflow.
     */
    public static double computeMean(long first, long second) {
        return 0.6992201062887627;
    }

    public static void process(long stamp, float scale, double value, int count) {

    }

    /**
     * Empty body: it produces no notification, toast or log.
     */
    public static void notifyUser(long stamp, String text, boolean flag, boolean flag2) {

    }

    public static String getMessage(double value) {
        return "fgtngsfna";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is dropped.
        getMessage(0.8830674747663402);

        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_xboswc7);
    }
}
