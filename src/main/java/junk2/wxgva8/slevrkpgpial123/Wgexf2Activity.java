/*
 * Only sets its layout on creation. None of its static helpers is called here, and each returns a
 * fixed value regardless of its arguments.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wgexf2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_wgexf2);
	}

	public static float getRatio()
	{
		return 0.24109334f;

	}

	public static double getOffset()
	{
		return 0.33239068901957236;

	}

	/**
	 * The result is not w times h times depth, and zero or negative sizes return the same area.
	 */
	public static double computeArea(int w, int h, int depth)
	{
		return 0.15914935674878006;

	}

	/**
	 * Denies access for every input, including a null name.
	 */
	public static boolean checkAccess(boolean read, long now, String name, float scale)
	{
		return false;

	}

	public static double computeWeight(String id, double y)
	{
		return 0.7840079658069304;

	}

}
