/*
 * Defines an Android screen that calls isSelected, which is declared below onCreate and returns
 * true, and then inflates its layout. getFooter returns a constant, and prepareView does nothing.
 */
package junk7.nhv7.oqeslnw59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ymrxikcxn6Activity extends Activity
{
    public static String getFooter()
    {
        return "rxanuwoy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelected(0.32953018f);
        setContentView(R.layout.junk7_nhv7_oqeslnw59_activity_ymrxikcxn6);
    }

    public static boolean isSelected(float input1)
    {
        return true;
    }

    public static void prepareView()
    {
    }
}
