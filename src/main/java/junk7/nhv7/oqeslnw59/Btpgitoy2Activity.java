/*
 * Defines an Android screen that inflates its layout before calling deriveFactor with fixed float,
 * double and long arguments. The result is dropped, and all three static helpers return constants
 * that do not depend on their parameters.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Btpgitoy2Activity extends Activity
{
    public static int parseCode(float input1, String input2)
    {
        return -1573748021;
    }

    public static float deriveFactor(float input1, double input2, long input3)
    {
        return 0.9967602f;
    }

    public static float adjustLevel(long countSeed, float value)
    {
        return 0.6336289f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_btpgitoy2);
        deriveFactor(0.75254756f,0.22831644042600674,4824005651057922169l);
    }
}
