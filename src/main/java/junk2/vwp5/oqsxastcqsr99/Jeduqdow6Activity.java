/*
 * Calls getLimit, discards its constant result, and then sets the activity's layout.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jeduqdow6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Jeduqdow6Activity.getLimit();
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_jeduqdow6);
	}

	/**
	 * Returns the same value on every call, and nothing reads or changes it.
	 */
	public static int getLimit()
	{
		return 622345885;

	}

}
