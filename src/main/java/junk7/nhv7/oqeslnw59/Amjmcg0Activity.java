/*
 * Defines an Android screen that sets its layout and then calls computeGain with fixed arguments,
 * discarding the constant float it returns.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Amjmcg0Activity extends Activity
{
    public static float computeGain(double input1, long input2)
    {
        return 0.28920573f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_amjmcg0);
        computeGain(0.8030067907703105,7053242248443256812l);
    }
}
