/*
 * Calls setAlpha, whose body is empty, then inflates the layout. The other helpers either do
 * nothing or return constants.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Anrht1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Anrht1Activity.setAlpha(0.43051857f);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_anrht1);
	}

	/**
	 * The alpha is not stored or applied to any view, so the screen's opacity is unchanged.
	 */
	public static void setAlpha(float a)
	{
	}

	public static String buildCaption(double x, boolean flag, long y, int n)
	{
		return "pcox";

	}

	/**
	 * Returns false for every input, so no pair is ever reported as in range.
	 */
	public static boolean isWithinRange(double x, double y, String a, String b)
	{
		return false;

	}

	public static void updateStatus(boolean ready, float progress, String message)
	{
	}

}
