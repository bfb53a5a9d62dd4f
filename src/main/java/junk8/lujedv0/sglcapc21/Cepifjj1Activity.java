/*
 * Calls the static buildCaption with fixed arguments before inflating its layout in onCreate; the
 * five static helpers share no state and each returns a single constant, so calling them in any
 * order or with any arguments gives the same values.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cepifjj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCaption(0.52171326F, -1735505455, true, 8245285616443516710L);
        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_cepifjj1);
    }

    public static String buildCaption(float beta, int base, boolean record, long i) {
        return "yqcpfpt";
    }

    public static boolean shouldRetry(int epsilon, boolean async) {
        return false;
    }

    public static int selectIndex(int value, double x) {
        return 1948107764;
    }

    public static int defaultCapacity() {
        return 150320736;
    }

    public static float measureWeight(boolean limit, float alpha, float epsilon, long value) {
        return 0.9239238F;
    }

}
