/*
 * Calls findIndex with fixed arguments and ignores the result before setting the layout.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gpiyix0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Gpiyix0Activity.findIndex("bauu", false);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_gpiyix0);
	}

	/**
	 * Nothing is searched: the index is the same for any id, whether or not it exists.
	 */
	public static int findIndex(String id, boolean debugViewEnabled)
	{
		return 580237203;

	}

}
