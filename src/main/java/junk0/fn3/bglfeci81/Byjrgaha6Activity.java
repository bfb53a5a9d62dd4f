/*
 * An Android activity that shows one layout resource when it is created. Its three static helpers
 * each return a fixed value without reading their arguments.
 */
package junk0.fn3.bglfeci81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Byjrgaha6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned string is dropped, so this call does not affect the layout that follows.
        Byjrgaha6Activity.modeText(true);
        setContentView(R.layout.junk0_fn3_bglfeci81_activity_byjrgaha6);
    }

    public static String keyText(String token, String token2, double frequency, long timeMarker) {
        return "lvpclnsn";
    }

    public static int countValue() {
        return 818407125;
    }

    public static String modeText(boolean isActive) {
        return "ltrbmrufpk";
    }
}
