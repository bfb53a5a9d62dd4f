/*
 * Displays one screen from its layout resource, then calls applyLevel after the view is set; all
 * four static helpers return constants and ignore their parameters.
 */
package junk6.uoho2.etmfum58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vgteuey4Activity extends Activity {

    public static int applyLevel(float hint, boolean active) {
        return -1925158263;
    }

    public static int toIndex(long timestamp) {
        return -1521869461;
    }

    /**
     * The result never depends on index or total, so a zero total causes no division and no error.
     */
    public static float measureRatio(int index, int total, double scale) {
        return 0.7143071F;
    }

    public static long lookupOffset(int cycle) {
        return -6213096681395501632L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uoho2_etmfum58_activity_vgteuey4);
        applyLevel(0.49715602F, false);
    }
}
