/*
 * Calls baseOffset before setting the layout. quantize, accumulate and baseOffset return
 * constants, and validate returns true for every stamp, count and flag.
 */
package junk8.secondary.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseOffset();
        setContentView(R.layout.junk8_axrr0_kfedsamgfyi65_activity_jkskbff4);
    }

    public static int quantize(float scale) {
        return -766_749_911;
    }

    /**
     * Nothing is summed here, so large stamps or counts cannot cause overflow.
     */
    public static long accumulate(long stamp, double ratio, int offset, int count) {
        return 6842573512126940316L;
    }

    public static long baseOffset() {
        return 6537209537520554616L;
    }

    public static boolean validate(long stamp, int count, boolean active) {
        return true;
    }
}
