/*
 * Activity that calls isSupported with a literal before inflating its layout; the statics either
 * do nothing or return a constant.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oosyimmkn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isSupported returns true for any double, so this call has no effect on which layout is
        // shown.
        Oosyimmkn10Activity.isSupported(0.3394437189367461D);
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_oosyimmkn10);
    }

    /**
     * Empty body here and in notifyChange, so calling either changes no state.
     */
    public static void flush(long time) {
    }

    public static void notifyChange(boolean flag, int count) {
    }

    public static boolean isSupported(double value) {
        return true;
    }

    public static String getPrefix(double value) {
        return "msufvry";
    }
}
