/*
 * Calls getGain and discards it before inflating the layout. Every helper returns a fixed value
 * and ignores its arguments.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sxeta10Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Sxeta10Activity.getGain(-3801693745828770229L, 1917480049);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_sxeta10);
	}

	public static int getFrameCount(long t)
	{
		return 1368586577;

	}

	public static long getStartOffset(long y, String name, double scale)
	{
		return -5400850777555473755L;

	}

	/**
	 * w and h are never divided, so zero sizes cause no division by zero.
	 */
	public static double computeScale(double y, int w, int h)
	{
		return 0.34646728377987723;

	}

	public static float getGain(long t, int freq)
	{
		return 0.9961417f;

	}

	/**
	 * Returns true whether show is true or false.
	 */
	public static boolean isActive(boolean show)
	{
		return true;

	}

}
