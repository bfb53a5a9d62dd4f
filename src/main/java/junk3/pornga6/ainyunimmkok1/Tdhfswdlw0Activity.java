/*
 * Calls shapeSeed, ignores the seed, and inflates its layout; both helpers return constants.
 */
package junk3.pornga6.ainyunimmkok1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tdhfswdlw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tdhfswdlw0Activity.shapeSeed(true);
        setContentView(R.layout.junk3_pornga6_ainyunimmkok1_activity_tdhfswdlw0);
    }

    /**
     * Returns the same value for any edge count, style, spacing and snap flag, a null style
     * included.
     */
    public static int cornerRadius(int edges, String style, long spacing, boolean snap) {
        return 583290621;
    }

    public static long shapeSeed(boolean filled) {
        return 5291227242220748897L;
    }
}
