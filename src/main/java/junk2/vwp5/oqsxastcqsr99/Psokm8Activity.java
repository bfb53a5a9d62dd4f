/*
 * Calls getCapacity, ignores the constant it returns, and then shows the activity's layout.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Psokm8Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Psokm8Activity.getCapacity();
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_psokm8);
	}

	/**
	 * Returns one fixed value on each call.
	 */
	public static int getCapacity()
	{
		return 1472507418;

	}

}
