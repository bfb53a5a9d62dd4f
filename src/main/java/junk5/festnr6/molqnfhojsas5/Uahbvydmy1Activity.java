/*
 * An Android screen that calls parseStamp on a literal during creation and then inflates its
 * layout.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uahbvydmy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("vyrybvmbpt");
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_uahbvydmy1);
    }


    /**
     * total, index and flag are not accumulated into any field; the long is fixed.
     */
    public static long accumulate(double total, int index, boolean flag) {
        return 9074763554556901618L;
    }

    /**
     * The string is not parsed, so any input, null or malformed, yields the same long and throws
     * no exception.
     */
    public static long parseStamp(String stamp) {
        return -4505150475641785480L;
    }

    public static void flushQueue() {
    }

    /**
     * Retry is never offered.
     */
    public static boolean canRetry() {
        return false;
    }
}
