/*
 * Defines an Android screen that calls notifyChange with two fixed doubles in onCreate and then
 * inflates its layout. notifyChange and flushQueue have empty bodies. resolveStatus,
 * computeDeadline and computeExpiry return constants, and the last two take the same parameters
 * yet return different values.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wcumejigt1Activity extends Activity
{
    public static int resolveStatus(long input1, int input2, int input3, String input4)
    {
        return -190100429;
    }

    public static void flushQueue()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(0.6595634454956073,0.25533806501385503);
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_wcumejigt1);
    }

    public static void notifyChange(double input1, double input2)
    {
    }

    public static long computeDeadline(int input1, float input2, boolean input3)
    {
        return -8664637462068299076l;
    }

    public static long computeExpiry(int input1, float input2, boolean input3)
    {
        return -564793258381247030l;
    }
}
