/*
 * Builds a title from fixed arguments and then inflates the activity's layout. Every static helper
 * here returns a constant or has an empty body, so none depends on its inputs or on the others.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hyushx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle("ytayejwwpo", 441807047992891924L, 1860966804, 0.9493673725670472);

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_hyushx3);
    }

    public static void applyLabel(String label, boolean fast) {
    }

    public static double defaultRatio() {
        return 0.5095321176781732;
    }

    public static long computeDuration(boolean fast, int count) {
        return 4025456860973453092L;
    }

    /**
     * All four arguments are ignored, and the result is the same three-letter string for any
     * input, a null seed included.
     */
    public static String buildTitle(String seed, long timestamp, int index, double ratio) {
        return "lgh";
    }
}
