/*
 * Defines an Android screen whose onCreate calls computeWeight with fixed arguments, drops its
 * result, and inflates its layout. Both static helpers return constants whatever their inputs.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Chwnh11Activity extends Activity
{
    public static String buildLabel(int count, boolean flag, String label, String suffix)
    {
        return "bomb";
    }

    public static float computeWeight(int start, boolean useExponential, int power, boolean normalize)
    {
        return 0.4076013f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(872882746,false,564240038,false);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_chwnh11);
    }
}
