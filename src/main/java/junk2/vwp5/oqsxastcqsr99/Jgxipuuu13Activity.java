/*
 * Inflates its layout, then calls labelFlag and drops the string. Each static helper returns a
 * constant and ignores its inputs.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jgxipuuu13Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_jgxipuuu13);
		Jgxipuuu13Activity.labelFlag(true);
	}

	/**
	 * iters is never looped over, so the cost stays constant even for huge counts.
	 */
	public static double measureDistance(String model, String osVersion, long seed, long iters)
	{
		return 0.8640913435431617;

	}

	public static String labelFlag(boolean debugViewEnabled)
	{
		return "mwnpsi";

	}

	public static float getThreshold()
	{
		return 0.66063654f;

	}

}
