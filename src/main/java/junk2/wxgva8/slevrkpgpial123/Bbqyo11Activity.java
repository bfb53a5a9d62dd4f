/*
 * Sets its layout first, then calls toFloatScale and discards the float. Each helper ignores its
 * arguments.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bbqyo11Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_bbqyo11);
		Bbqyo11Activity.toFloatScale(7796103131661109216L);
	}

	/**
	 * The long is not scaled, and every v gives the same float.
	 */
	public static float toFloatScale(long v)
	{
		return 0.5467784f;

	}

	public static double getBias()
	{
		return 0.4390022866845825;

	}

	/**
	 * True for any name, null included, because name is never read.
	 */
	public static boolean isEnabled(String name)
	{
		return true;

	}

}
