/*
 * Defines an Android screen whose onCreate calls hashKey with fixed ints and a long, ignores the
 * result, and then inflates its layout. hashKey, matchesPattern and getDecayRate each return a
 * constant regardless of input.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cwqvkepm5Activity extends Activity
{
    public static long hashKey(int input1, int input2, long input3)
    {
        return 6554576420902247526l;
    }

    public static boolean matchesPattern(String content, int mask)
    {
        return false;
    }

    public static double getDecayRate(boolean micro)
    {
        return 0.35745445717495805;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-656475000,-1045543502,4786713518053061285l);
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_cwqvkepm5);
    }
}
