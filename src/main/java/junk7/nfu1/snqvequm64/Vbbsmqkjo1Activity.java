/*
 * Defines an Android screen that inflates its layout and then calls estimateCost with a fixed long
 * and string, discarding the double it returns. The four static helpers each yield a constant and
 * keep no state.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vbbsmqkjo1Activity extends Activity
{
    public static double estimateCost(long input1, String input2)
    {
        return 0.6656779250300322;
    }

    public static int chooseIndex(boolean x, boolean y)
    {
        return 2100530758;
    }

    public static double getBaseline()
    {
        return 0.5305263195106757;
    }

    public static double averageRate(String input1, String input2)
    {
        return 0.9187007786308623;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_vbbsmqkjo1);
        estimateCost(3249996192941275442l,"gvo");
    }
}
