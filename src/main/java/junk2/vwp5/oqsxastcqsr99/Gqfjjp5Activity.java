/*
 * Calls resolveCount before setting the layout and discards the count. Every static helper here
 * returns a constant whatever its arguments, so swapping the two onCreate steps would not change
 * what is shown.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gqfjjp5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Gqfjjp5Activity.resolveCount("uydinhgl", true, "kid", 0.6270888f);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_gqfjjp5);
	}

	public static String formatIndex(int n)
	{
		return "dkonev";

	}

	public static float readOffset()
	{
		return 0.14328474f;

	}

	/**
	 * Neither enabled nor scale affects the result, so false and true give the same count.
	 */
	public static int resolveCount(String tag, boolean enabled, String s, float scale)
	{
		return 493830185;

	}

	public static double scaleValue(long x, double y, float z)
	{
		return 0.02918468722935752;

	}

	public static int pickMode(boolean isLandscape, boolean hasCompass)
	{
		return 471573081;

	}

}
