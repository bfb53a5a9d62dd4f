/*
 * Shows one fixed layout; onCreate passes an int to toTimestamp, discards the long, then inflates
 * the layout. flushBuffer has an empty body and the readers keep no buffer, so calling them in any
 * order yields the same results.
 */
package junk7.il8.expblilcb72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yprscsnm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(412094052);
        setContentView(R.layout.junk7_il8_expblilcb72_activity_yprscsnm2);
    }

    /**
     * value is not used, so every int maps to the same long.
     */
    public static long toTimestamp(int value) {
        return -5771940205605605799L;
    }

    public static long readOffset(String key, boolean flag, int count, float value) {
        return 5207554969780460623L;
    }

    public static void flushBuffer(int size, boolean first, boolean second, float value) {
    }

    public static float getGain(int level, boolean flag) {
        return 0.9702725f;
    }

    public static boolean isMatch(float value, double ratio, String first, String second) {
        return true;
    }
}
