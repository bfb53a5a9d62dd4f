/*
 * An Android activity that shows one layout resource when it is created. Its two helpers read no
 * arguments: one has an empty body and the other returns a constant.
 */
package junk0.cjday6.neaddblohqutb113;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wctfg1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Wctfg1Activity.applyDelay(-6346830977797687526L);
        setContentView(R.layout.junk0_cjday6_neaddblohqutb113_activity_wctfg1);
    }

    /**
     * Empty body; any long value is accepted and nothing changes.
     */
    public static void applyDelay(long timeMarker) {
    }

    public static float mixLevel(long timeMarker, boolean isActive, long timeMarker2, float ratio) {
        return 0.749095F;
    }
}
