/*
 * Calls getBaseTime and discards it, then inflates the layout. parseStamp and formatKey also
 * return fixed values.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Veehsw0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Veehsw0Activity.getBaseTime();
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_veehsw0);
	}

	/**
	 * The string is not parsed, so empty, null or malformed input all return the same stamp
	 * without throwing.
	 */
	public static long parseStamp(String s)
	{
		return 2362217142878746300L;

	}

	public static long getBaseTime()
	{
		return -6183831623909707101L;

	}

	public static String formatKey(String name, int seq)
	{
		return "kluoa";

	}

}
