/*
 * Displays one screen after calling a static helper that returns a fixed double. Each static
 * method returns a constant and reads no argument, so a call never fails on null tags or
 * out-of-range codes.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getMarginValue(0.5698698F);

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_hvabwlior6);
    }

    /**
     * The hash is a constant and is not computed from code, tag, stamp or seed.
     */
    public static long getHashValue(int code, String tag, long stamp, double seed)
    {
        return 2231638399365051292L;
    }

    public static String getCaptionText()
    {
        return "bncbntucbn";
    }

    public static float getRateValue(int seed, double threshold)
    {
        return 0.9957857F;
    }

    public static double getMarginValue(float base)
    {
        return 0.45041801238829826;
    }

    public static boolean isOpenFlag()
    {
        return true;
    }
}
