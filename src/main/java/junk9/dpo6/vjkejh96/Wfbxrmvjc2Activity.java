/*
 * Shows one screen; after setting the layout, onCreate calls getPrefix and ignores its result, and
 * the other getters return fixed constants.
 */
package junk9.dpo6.vjkejh96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wfbxrmvjc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dpo6_vjkejh96_activity_wfbxrmvjc2);
        getPrefix();
    }
    public static String getPrefix() {
        return "pso";
    }
    public static int getRetryCount() {

        return 435953361;
    }
    /**
     * A fixed value inside the 0 to 1 range.
     */
    public static float getOpacity() {
        return 0.43344378F;
    }
}
