/*
 * Shows one screen: after the layout is set, onCreate calls computeTotal and drops its result; the
 * remaining helpers either return fixed values or have empty bodies.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ouqrlymmd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_ouqrlymmd5);
        computeTotal(0.5795762F, -315399625, 6824590414090225212L, 0.8431167236743227);
    }
    public static void updateLayout(float scale, int rows, float margin) {
    }
    public static long computeStamp(float value, String tag) {
        return 1514477913001107290L;
    }
    public static void clearSelection() {

    }
    /**
     * No argument is read; every call returns the same total.
     */
    public static long computeTotal(float ratio, int base, long token, double tax) {
        return 3316778681553316614L;
    }
}
