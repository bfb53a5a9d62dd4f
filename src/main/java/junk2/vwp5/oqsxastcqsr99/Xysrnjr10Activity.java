/*
 * Calls logMetric, an empty method, then sets the layout. The getters return fixed values, and
 * nothing in the class keeps state.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xysrnjr10Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Xysrnjr10Activity.logMetric(0.19916566692604043, "ueq", "saviqsvk", 1265764732590309201L);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_xysrnjr10);
	}

	public static String getLabelText()
	{
		return "nucapcpihk";

	}

	public static long getMaxSize()
	{
		return 8142071939077071575L;

	}

	/**
	 * No metric is written anywhere: all four arguments, including the timeout, are ignored and
	 * the call returns at once.
	 */
	public static void logMetric(double x, String s, String name, long timeoutMillis)
	{
	}

	public static long getTimeout()
	{
		return 1491287683102341719L;

	}

}
