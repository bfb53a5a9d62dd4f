/*
 * Calls computeAverage before setting the layout and ignores the average. recordSample keeps
 * nothing, so there are no stored samples for an average to draw on.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dspnm13Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Dspnm13Activity.computeAverage("qgb", -2054146795332531766L, 0.36004317f, -755502409827516527L);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_dspnm13);
	}

	public static void recordSample(long t, int bucket, double value, int windowSize)
	{
	}

	/**
	 * Returns the same value for any interval between startTime and now, including a zero or
	 * negative one, and for any id.
	 */
	public static double computeAverage(String id, long startTime, float y, long now)
	{
		return 0.5891438895976591;

	}

	public static String buildMessage(double x, boolean highContrast, boolean largeText)
	{
		return "wfmoowuf";

	}

}
