/*
 * An Android screen that sets its layout and then calls getWeight, which returns a fixed float
 * that onCreate ignores.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class WeightActivity extends Activity
{
    public static float getWeight() {
        return 0.6848373f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_owubwmv5);
        getWeight();
    }
}
