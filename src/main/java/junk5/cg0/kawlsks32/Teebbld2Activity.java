/*
 * An Android screen that calls nextSeed before inflating its layout. nextSeed and countSteps each
 * return a fixed number, whatever the call or its arguments.
 */
package junk5.cg0.kawlsks32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Teebbld2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed();
        setContentView(R.layout.junk5_cg0_kawlsks32_activity_teebbld2);
    }


    /**
     * Returns the same int for any total, step or bounds, so a zero step or a reversed start and
     * end cause no error.
     */
    public static int countSteps(long total, float step, float start, float end) {
        return 1126462177;
    }

    public static long nextSeed() {
        return 8149531455962576713L;
    }
}
