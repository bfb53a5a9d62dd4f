/*
 * Shows one screen: onCreate calls buildSummary, drops the fixed string it returns and then sets
 * the layout; getMaxRetries returns a constant.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uejmfvd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(4664390051718682786L, 0.81628555F, 129178543);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_uejmfvd1);
    }
    public static String buildSummary(long id, float weight, int ref) {
        return "khdc";
    }
    /**
     * The returned count is negative.
     */
    public static int getMaxRetries() {
        return -1145074177;
    }
}
