/*
 * Calls notifyListeners with fixed arguments, then shows its layout.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pkokwcy8Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Pkokwcy8Activity.notifyListeners(394405978, "sfqgxkn");
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_pkokwcy8);
	}

	/**
	 * The body is empty and no listeners are held, so nothing is notified.
	 */
	public static void notifyListeners(int t, String s)
	{
	}

}
