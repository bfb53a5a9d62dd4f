/*
 * Shows one screen: after setting the layout, onCreate calls computeElapsed and discards the
 * result; the static helpers return fixed numbers or, for adjustPosition, do nothing.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ohnnwey4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_ohnnwey4);
        computeElapsed(0.1531595347936041, 0.9718636847929814);
    }
    public static void adjustPosition(double factor, float offset, float offset2) {
    }
    /**
     * No coordinate or time is read; the distance is one constant.
     */
    public static double computeDistance(float x, float y, long time) {
        return 0.9328766903253326;
    }
    public static long computeElapsed(double value, double threshold) {
        return -2056867066800660885L;
    }
    public static double getSpeed() {
        return 0.08067023315461908;
    }
}
