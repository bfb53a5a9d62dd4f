/*
 * On creation it calls applyOffset and throws away the returned value, then sets its layout. The
 * helpers hold no fields and return constants.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oygvpvsnt7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Oygvpvsnt7Activity.applyOffset(803101093);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_oygvpvsnt7);
	}

	public static long getSeed()
	{
		return -8943909709077047245L;

	}

	/**
	 * The offset is not added to anything: the argument is ignored and the result is fixed.
	 */
	public static int applyOffset(int offsetMillis)
	{
		return 1332145432;

	}

	public static int computeWeight(float x, double scale)
	{
		return -680503197;

	}

	public static String getPrefix()
	{
		return "xaeecaeov";

	}

}
