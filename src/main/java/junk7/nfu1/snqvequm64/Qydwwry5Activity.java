/*
 * Defines an Android screen that calls readOpacity(true) in onCreate before inflating its layout.
 * readOpacity and pickCaption each return a constant whatever they are passed.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qydwwry5Activity extends Activity
{
    public static float readOpacity(boolean input1)
    {
        return 0.13181162f;
    }

    public static String pickCaption(double input1, boolean input2, double input3)
    {
        return "teuwgcf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity(true);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_qydwwry5);
    }
}
