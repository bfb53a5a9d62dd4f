/*
 * Shows a single screen whose onCreate calls one static helper before inflating its layout. Each
 * static method returns a fixed value and reads none of its arguments, so its result never depends
 * on input.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getLabelText(0.3180892974882149, "plqbnqg", true, true);

        setContentView(R.layout.junk1_yqd5_rxhwvu28_activity_okloxhs1);
    }

    /**
     * Returns the same string for every argument, including a null prefix, because no parameter is
     * read.
     */
    public static String getLabelText(double threshold, String prefix, boolean active, boolean flag)
    {
        return "gthqi";
    }

    public static String getTitleText()
    {
        return "adqdwhf";
    }

    public static double getRatio()
    {
        return 0.6498799587868138;
    }

    public static int getCodeIndex(String tag)
    {
        return 945005292;
    }

    public static boolean isReady()
    {
        return false;
    }
}
