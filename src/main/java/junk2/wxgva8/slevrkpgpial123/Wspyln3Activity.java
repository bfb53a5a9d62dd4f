/*
 * Calls computeDensity with a negative count and ignores the result, then sets the layout.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wspyln3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Wspyln3Activity.computeDensity(-2031741027);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_wspyln3);
	}

	public static double computeDensity(int n)
	{
		return 0.8601675888772964;

	}

	/**
	 * Returns false for every timestamp, so nothing is ever stale.
	 */
	public static boolean isStale(long updatedAt)
	{
		return false;

	}

}
