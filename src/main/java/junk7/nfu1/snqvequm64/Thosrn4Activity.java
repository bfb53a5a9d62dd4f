/*
 * Defines an Android screen that calls scaleValue with a fixed float during onCreate and then
 * inflates its layout. The static helpers return constants regardless of their arguments, and
 * reset does nothing, so no state is shared between them.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Thosrn4Activity extends Activity
{
    public static double sampleCurve(int startSeed, boolean includeSeed, int iterations, float scale)
    {
        return 0.9377889204035087;
    }

    public static double getRadius()
    {
        return 0.9250441868357211;
    }

    public static double scaleValue(float input1)
    {
        return 0.9081146420572543;
    }

    public static long nextTimestamp(float delta, double timeSource)
    {
        return 6524278956321054009l;
    }

    public static void reset() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.84652305f);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_thosrn4);
    }
}
