/*
 * An Android screen that calls describeSpan during creation and then inflates its layout.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nngqupq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeSpan(0.7819372951099328, 8294827731759342521L, 0.6442702706453737);
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_nngqupq10);
    }


    /**
     * The description is a literal, so a start greater than end, or any seed, gives the same text.
     */
    public static String describeSpan(double start, long seed, double end) {
        return "wgrgwwwuu";
    }
}
