/*
 * Screen that calls saveRecord once and then inflates its layout. Its five static helpers either
 * do nothing or return a constant, so no data is kept between calls.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uclbqcnm4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        saveRecord(-1914431962, "dxxdnq", 0.8050234904292771, true);
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_uclbqcnm4);
    }

    /**
     * Empty body, so the record's arguments are discarded and nothing persists.
     */
    public static void saveRecord(int count, String label, double weight, boolean ok) {}

    /**
     * Takes no input and returns the same int on every call.
     */
    public static int readLevel() {
        int level = 1716337447;
        return level;
    }

    public static void logEntry(float ratio, String data, long limit) {}

    public static long readSerial() {
        long id = -1943230579356478290L;
        return id;
    }

    /**
     * Always reports false, for any input or ratio.
     */
    public static boolean isValid(String input, float ratio) {
        return false;
    }
}
