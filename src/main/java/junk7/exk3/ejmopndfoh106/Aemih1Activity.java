/*
 * Shows one fixed layout. onCreate first calls shouldRefresh, discards its result (false for every
 * argument), then inflates the layout.
 */
package junk7.exk3.ejmopndfoh106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aemih1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(0.74061924f, 0.13929658933488775, true);
        setContentView(R.layout.junk7_exk3_ejmopndfoh106_activity_aemih1);
    }

    public static boolean shouldRefresh(float amount, double ratio, boolean force) {
        return false;
    }
}
