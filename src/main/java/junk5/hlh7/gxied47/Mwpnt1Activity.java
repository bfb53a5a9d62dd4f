/*
 * Screen activity whose onCreate calls isReady and then inflates its layout. isReady answers false
 * for every input, so nothing in onCreate depends on it, and computeCapacity returns one fixed
 * count.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mwpnt1Activity extends Activity {
    public static boolean isReady(String label, long start, long end, int segments) {
        return false;
    }

    public static int computeCapacity() {
        return 106614775;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mwpnt1Activity.isReady("bbibrnjtoo", -1734601159558769114L, 1366757537341325038L, 1831199691);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_mwpnt1);
    }
}
