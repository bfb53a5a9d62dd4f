/*
 * Calls weighScore with a weight, count and text, then sets its layout. weighScore returns a
 * constant float.
 */
package junk9.id5.pauutld55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lfkumnl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lfkumnl5Activity.weighScore(0.05178192535759252, -1752902664, "groqabehhq");

        setContentView(R.layout.junk9_id5_pauutld55_activity_lfkumnl5);
    }

    public static float weighScore(double weight, int count, String text) {
        return 0.84471F;
    }

    /**
     * The start and end bounds are never compared or applied to text, so an empty or inverted
     * range returns the same int.
     */
    public static int countMatches(double ratio, String text, int start, int end) {
        return -237651675;
    }

    /**
     * Returns the same index for any count, even zero, so the result is not bounded by count.
     */
    public static int pickIndex(int count, boolean flag, double ratio) {
        return 918473243;
    }

    public static String labelText() {
        return "vlyeh";
    }
}
