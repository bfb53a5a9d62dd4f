/*
 * Defines an Android screen that calls clearBuffer, whose body is empty, before inflating its
 * layout. updateRange is also empty, and getThreshold returns a constant.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lbcwie3Activity extends Activity
{
    public static double getThreshold()
    {
        return 0.3187743042122735;
    }

    public static void clearBuffer()
    {
    }

    public static void updateRange(long rangeStart, long rangeEnd)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_lbcwie3);
    }
}
