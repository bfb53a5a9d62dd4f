/*
 * Shows one screen: after setting the layout, onCreate calls computeIndex and ignores the index;
 * the other helpers return fixed values or do nothing.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tsnovehyu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_tsnovehyu3);
        computeIndex("tyeeqrfsjm", 0.6323311F, 0.105258524F);
    }
    public static long computeWindow(double start, double end, double step, boolean inclusive) {
        return 5294494765390370708L;
    }
    public static void startAnimation() {

    }
    public static boolean hasPermission() {
        return true;
    }
    public static long computeTimeout(boolean first, boolean second, boolean third, float factor) {
        return 8142722038413876624L;
    }
    /**
     * from and to are never read, so an empty or reversed range gives the same index.
     */
    public static int computeIndex(String tag, float from, float to)
      {
        return -1988047552;
    }
}
