/*
 * Shows one layout after calling shouldRetry. Both helpers return false for every input, so every
 * check made with them comes out negative.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ynlvo8Activity extends Activity {
    public static boolean isEnabledFlag(long total, String prefix, String suffix, float limit) {
        return false;
    }

    public static boolean shouldRetry(float offset, int value, double span) {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ynlvo8Activity.shouldRetry(0.4724186F, -1466679921, 0.5328525414275541);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_ynlvo8);
    }
}
