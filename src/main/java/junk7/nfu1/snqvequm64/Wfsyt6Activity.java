/*
 * Defines an Android screen that calls mixBits once in onCreate and then inflates its layout.
 * mixBits and getSeed return constants and ignore any input.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wfsyt6Activity extends Activity
{
    public static int mixBits(int input1)
    {
        return 1830656814;
    }

    public static long getSeed()
    {
        return -4494347072189122111l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixBits(855896718);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_wfsyt6);
    }
}
