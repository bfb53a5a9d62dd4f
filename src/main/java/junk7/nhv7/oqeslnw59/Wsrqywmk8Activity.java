/*
 * Defines an Android screen that calls getWeight with a fixed int during onCreate, ignores the
 * returned double, and inflates its layout. isExpired, computeSpan and generateToken return
 * constants, and saveSnapshot has an empty body. No helper keeps state, so calls can occur in any
 * order.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wsrqywmk8Activity extends Activity
{
    public static boolean isExpired(long input1, float input2)
    {
        return true;
    }

    public static double getWeight(int input1)
    {
        return 0.02099090595260611;
    }

    public static int computeSpan(boolean input1, int input2, int input3, double input4)
    {
        return 1707504912;
    }

    public static long generateToken(int input1, boolean input2)
    {
        return -2717090019967585083l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(-1759200901);
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_wsrqywmk8);
    }

    public static void saveSnapshot(float input1, double input2, int input3, long input4)
    {
    }
}
