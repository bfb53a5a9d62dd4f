/*
 * Calls buildTag before inflating the layout and ignores its result. Each helper maps any input to
 * one fixed value.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kpcad12Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Kpcad12Activity.buildTag(276533031, 0.8212995f);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_kpcad12);
	}

	/**
	 * Every v, including zero and negatives, maps to the same code, so a code cannot be traced
	 * back to its input.
	 */
	public static int mapCode(int v)
	{
		return -1439753215;

	}

	public static float weightForFlag(boolean flag)
	{
		return 0.30756277f;

	}

	public static double convertRate(float x)
	{
		return 0.7170785770522345;

	}

	public static String buildTag(int level, float x)
	{
		return "rdsusmllm";

	}

}
