/*
 * Calls buildHeader and discards it before inflating the layout. prepareData is empty, and both
 * builders return fixed strings.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cttgquni4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Cttgquni4Activity.buildHeader("ndwnclou", "hac", 0.08020178697008373);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_cttgquni4);
	}

	public static void prepareData()
	{
	}

	public static String buildSummary(boolean flag, double x, double y)
	{
		return "ugijqif";

	}

	/**
	 * prefix and name are not joined into the result, so null for either returns the same header.
	 */
	public static String buildHeader(String prefix, String name, double x)
	{
		return "kypnnsbcd";

	}

}
