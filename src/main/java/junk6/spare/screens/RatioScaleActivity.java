/*
 * An Android screen that calls scaleRatio before setting its layout and drops the result. The
 * three static methods read none of their arguments, so scaleRatio returns the same double for any
 * alpha, baseline or stamp.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RatioScaleActivity extends Activity
{
    public static double getFactor(int weight) {
        return 0.9601350984962012;
    }

    public static long getTicks(float scale) {
        return -7637460813233041521L;
    }

    public static double scaleRatio(double alpha, int baseline, long stamp) {
        return 0.31316666429820716;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.36778087739051624, -1749023888, -4680123270078318984L);
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_jagyvr6);
    }
}
