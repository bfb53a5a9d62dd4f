/*
 * Calls isValid and discards the answer, then inflates the layout. computeDelta returns a constant
 * regardless of the flag or the version.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jmospbpy6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Jmospbpy6Activity.isValid(0.8928699372953798);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_jmospbpy6);
	}

	public static double computeDelta(boolean holographicUiEnabled, int version)
	{
		return 0.8657235702986666;

	}

	/**
	 * Every age is accepted, including negative and NaN values.
	 */
	public static boolean isValid(double age)
	{
		return true;

	}

}
