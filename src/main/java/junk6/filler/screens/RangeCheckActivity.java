/*
 * An Android screen that calls checkRange with fixed values before setting its layout. checkRange
 * always returns false and sampleFloat always returns the same float, since neither body reads its
 * parameters.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RangeCheckActivity extends Activity
{
    public static boolean checkRange(int count, float seed, float level, double alpha) {
        return false;
    }

    public static float sampleFloat(long stamp, double ratio) {
        return 0.43423402f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(31589505, 0.42215896f, 0.15918195f, 0.28272018575820557);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_umfxj4);
    }
}
