/*
 * Sets a layout on creation. Its five static helpers return constants, so duration, alpha, status,
 * scale and bias never depend on the arguments and share no state.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mwvskwsw0Activity extends Activity {

    /**
     * Returns a negative duration for any tag, null included.
     */
    public static long getDuration(String tag) {
        return -5462883427656551422L;
    }

    /**
     * Returns 0.4182694f for either flag.
     */
    public static float getAlpha(boolean flag) {
        return 0.4182694f;
    }

    public static int computeStatus(boolean flag, long stamp, float scale, boolean flag2) {
        return -1193409708;
    }

    public static float computeScale(boolean flag, String tag) {
        return 0.9787808f;
    }

    public static float getBias() {
        return 0.46135002f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped before the layout is inflated.
        computeStatus(false, -6157314546007342360L, 0.5870274f, true);

        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_mwvskwsw0);
    }
}
