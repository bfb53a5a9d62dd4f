/*
 * Runs a style match with fixed arguments before inflating the layout. The scoring, naming and
 * matching helpers return constants and read none of their parameters.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wihqlp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesStyle(-776365796, "kunutgq", "yiglrqphfr", 0.5928872F);

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_wihqlp0);
    }

    /**
     * bias and stamp do not weight the score, and the same double comes back for any strings.
     */
    public static double weightedScore(String left, String right, float bias, long stamp) {
        return 0.38247317788694557;
    }

    public static String getBrushName() {
        return "bmdgaourgd";
    }

    /**
     * Reports false for every index, name, tag and threshold, so no style matches here.
     */
    public static boolean matchesStyle(int index, String name, String tag, float threshold) {
        return false;
    }
}
