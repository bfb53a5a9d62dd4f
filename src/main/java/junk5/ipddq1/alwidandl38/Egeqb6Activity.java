/*
 * Sets the layout first and then calls deriveOffset. Both helpers return fixed numbers regardless
 * of input.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Egeqb6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_egeqb6);
        // Called after setContentView, so views exist at this point, though deriveOffset touches
        // none of them and its long result is dropped.
        deriveOffset(0.49001116f,-3153157045458715983L);
    }
    public static double readDelta() { return 0.9393594770916373; }
    public static long deriveOffset(float intensity,long timestamp) { return -7661660332426870807L; }
}
