/*
 * Activity that calls getTimeout before inflating its layout; the three static getters each return
 * a fixed value.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gbxvim8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gbxvim8Activity.getTimeout();
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_gbxvim8);
    }

    public static long getStamp(long time) {
        return -3702859591263190409L;
    }

    /**
     * Returns a negative long, so a caller using it as a duration would need its own sign check.
     */
    public static long getTimeout() {
        return -8732001300377424921L;
    }

    public static float getAlpha() {
        return 0.1885156F;
    }
}
