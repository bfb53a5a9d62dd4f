/*
 * Defines an Android screen that inflates its layout and then calls getAspect, discarding the
 * float. The other helpers return a fixed string, long or true whatever their arguments, so none
 * of them reads the viewport, size or time values.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lavuj9Activity extends Activity
{
    public static String renderLabel(double viewport, int width, int height, long timeNanos)
    {
        return "lmewoqhb";
    }

    public static long shiftTime(long timeNanos)
    {
        return 8744537037990016775l;
    }

    public static float getAspect()
    {
        return 0.41131133f;
    }

    public static boolean isVisible(String itemId, int batchIndex)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_lavuj9);
        getAspect();
    }
}
