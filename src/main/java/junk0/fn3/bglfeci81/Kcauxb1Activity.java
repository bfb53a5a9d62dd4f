/*
 * An Android activity that shows one layout resource when it is created. Each static helper
 * returns a fixed boolean or long and ignores its arguments.
 */
package junk0.fn3.bglfeci81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kcauxb1Activity extends Activity {

    public static boolean isLocked(boolean isActive, double frequency) {
        return false;
    }

    public static long seedValue(long timeMarker) {
        return -8623177503616195308L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The argument is not read and the returned long is dropped, so this call has no effect on
        // the screen.
        Kcauxb1Activity.seedValue(-6231549497490649513L);
        setContentView(R.layout.junk0_fn3_bglfeci81_activity_kcauxb1);
    }

    public static long hashValue(String token) {
        return 4784394750468716454L;
    }

    /**
     * Returns false for any frequency, including NaN.
     */
    public static boolean isSilent(double frequency) {
        return false;
    }

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean isActive() {
        return true;
    }
}
