/*
 * Defines an Android screen that calls toScale with a fixed double before inflating its layout.
 * toScale, isActive and buildKey each return a constant, so isActive is false for any int.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xkhclwoq7Activity extends Activity
{
    public static float toScale(double input1)
    {
        return 0.8689322f;
    }

    public static boolean isActive(int input1)
    {
        return false;
    }

    public static String buildKey(String input1, double input2, int input3, long input4)
    {
        return "ifqysc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(0.9451074658014811);
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_xkhclwoq7);
    }
}
