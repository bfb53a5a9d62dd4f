/*
 * Calls applyFilter with fixed arguments, then sets the layout.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tybdty7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Tybdty7Activity.applyFilter("apk", 1244332461, "fgltuu", -1264796028);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_tybdty7);
	}

	/**
	 * The body is empty: no filter is built or applied, and all arguments are ignored.
	 */
	public static void applyFilter(String id, int a, String tag, int z)
	{
	}

}
