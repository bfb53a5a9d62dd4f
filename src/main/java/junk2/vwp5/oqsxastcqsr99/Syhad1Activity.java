/*
 * Calls getRetryCount, discards the number, and then sets the activity's layout.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Syhad1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Syhad1Activity.getRetryCount();
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_syhad1);
	}

	/**
	 * The count never changes, so nothing here bounds or decrements it.
	 */
	public static int getRetryCount()
	{
		return -1103486772;

	}

}
