/*
 * Calls scoreFlags with true and false before setting the layout. scoreFlags returns the same
 * float for all four flag combinations.
 */
package junk8.secondary.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreFlags(true, false);
        setContentView(R.layout.junk8_axrr0_kfedsamgfyi65_activity_muakhom0);
    }

    public static float scoreFlags(boolean first, boolean second) {
        return 0.223561290f;
    }
}
