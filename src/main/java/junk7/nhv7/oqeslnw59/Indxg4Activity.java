/*
 * Defines an Android screen that calls interpolateValue with fixed arguments and then inflates its
 * layout. interpolateValue is declared after onCreate, which Java allows within a class. Each of
 * the four static helpers returns a constant without reading its parameters.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Indxg4Activity extends Activity
{
    public static String getHeading()
    {
        return "rjykpovhp";
    }

    public static int findIndex(int input1, String input2, boolean input3)
    {
        return -1846101661;
    }

    public static int countMatches(long input1, float input2, String input3, String input4)
    {
        return -1095845431;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolateValue(0.047203165176832096,0.9022880134080538,0.0051510334f);
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_indxg4);
    }

    public static double interpolateValue(double input1, double input2, float input3)
    {
        return 0.24858464284517368;
    }
}
