/*
 * Creates the activity by calling calculateRatio with two long constants and then setting the
 * content view. The helpers are stateless: calculateRatio, deriveKey and sampleWeight return fixed
 * numbers whatever they receive. applyConfig accepts null Strings without touching them because
 * its body is empty.
 */
package junk7.tu1.axkysv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oijmh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateRatio( 8253608934956381384L, 7954398488744046844L );

        setContentView(R.layout.junk7_tu1_axkysv104_activity_oijmh5);

    }

    public static void applyConfig( String margin, long baseline, long end, String itemId ) {}

    public static double calculateRatio( long baseline, long total ) {
        return 0.5014990949640564D;
    }

    public static long deriveKey( long data, int systemId ) {
        return -113875790898726120L;
    }

    public static double sampleWeight( long limit, double depth, boolean data, int raw ) {
        return 0.7789880616554778D;
    }
}
