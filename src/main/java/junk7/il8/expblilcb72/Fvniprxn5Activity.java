/*
 * Shows one fixed layout after calling scoreMatch with two strings and a seed and discarding the
 * float. Each of the three helpers returns a literal whatever its arguments are.
 */
package junk7.il8.expblilcb72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fvniprxn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("cfxxg", "vrtyg", -7932642929662322757L);
        setContentView(R.layout.junk7_il8_expblilcb72_activity_fvniprxn5);
    }

    public static String toLabelText(double value) {
        return "ttuimutq";
    }

    public static float scoreMatch(String first, String second, long seed) {
        return 0.35633206f;
    }

    /**
     * start and end are not compared, so an empty or reversed range gives the same load.
     */
    public static float estimateLoad(double ratio, boolean flag, int start, int end) {
        return 0.09843618f;
    }
}
