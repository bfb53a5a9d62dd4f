/*
 * Shows a fixed layout when the activity is created, and offers static helpers that ignore their
 * arguments and return constants. onCreate calls computeHash after the layout is set and drops its
 * value.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aulmwmhh11Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_aulmwmhh11);
		// The hash is discarded, and computeHash touches no state, so this call changes nothing on
		// screen.
		Aulmwmhh11Activity.computeHash(0.7781329f, "wttyi", 1739004574);
	}

	public static void setDelayMillis(long delayMillis)
	{
	}

	/**
	 * Returns true for every time and window size, including zero or negative windows.
	 */
	public static boolean checkWindow(long now, int windowSizeMs)
	{
		return true;

	}

	public static int computeScore(String id, int bucket, float recencyFactor)
	{
		return -1653153472;

	}

	public static int computeHash(float x, String s, int mod)
	{
		return -1678453673;

	}

	public static double computeRatio(float x, String s)
	{
		return 0.9286112229861594;

	}

}
