/*
 * An Android screen that calls estimateValue once before setting its layout. estimateValue reads
 * none of its four arguments and always returns the same small positive double, which onCreate
 * discards.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ValueEstimateActivity extends Activity
{
    public static double estimateValue(int factor, float baseline, long step, String extra) {
        return 0.0002092415496717237;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateValue(1214988222, 0.78026474f, -7225153873216892884L, "nejfpbtvij");
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_nplyynf10);
    }
}
