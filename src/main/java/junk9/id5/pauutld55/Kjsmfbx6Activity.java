/*
 * Before inflating its layout, onCreate calls scaleFactor, which returns a fixed float without
 * using seed, ratio, scale or count.
 */
package junk9.id5.pauutld55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kjsmfbx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kjsmfbx6Activity.scaleFactor(-3484554242820176461L, 0.19093891571152133, 0.8983618F, -177441790);

        setContentView(R.layout.junk9_id5_pauutld55_activity_kjsmfbx6);
    }

    /**
     * Does not add its inputs: the constant result holds for any pair, so overflow cannot arise.
     */
    public static int sumPair(int input2, int input1) {
        return 257755776;
    }

    /**
     * Gives false for any template, including null.
     */
    public static boolean matchPattern(String template, float scale, double ratio, long seed) {
        return false;
    }

    public static float scaleFactor(long seed, double ratio, float scale, int count) {
        return 0.50308245F;
    }
}
