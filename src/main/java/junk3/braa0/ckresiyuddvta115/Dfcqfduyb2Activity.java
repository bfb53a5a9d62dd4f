/*
 * Inflates one layout on creation. getOpacity, getSummary and getCaption return constants and
 * setDelay has an empty body, so no delay is stored and the summary ignores its name, count and
 * stamps.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dfcqfduyb2Activity extends Activity {

    /**
     * Returns the same float for either flag value.
     */
    public static float getOpacity(boolean flag) {
        return 0.103429556f;
    }

    public static String getSummary(String name, int count, long stamp, long stamp2) {
        return "fgkbyji";
    }

    public static String getCaption(float scale, int count, double value, boolean flag) {
        return "odpbjtgmux";
    }

    /**
     * Empty body: the delay is neither kept nor waited for.
     */
    public static void setDelay(double delay) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped.
        getSummary("euv", -669652161, -8532457233202930850L, 7536111084426357289L);

        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_dfcqfduyb2);
    }
}
