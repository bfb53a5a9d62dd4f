/*
 * Calls quantizeLevel with a fixed value and discards the level before setting the layout.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lsjqh3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Lsjqh3Activity.quantizeLevel(0.29185432f);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_lsjqh3);
	}

	/**
	 * Any v, including NaN, yields the same level.
	 */
	public static int quantizeLevel(float v)
	{
		return -1574343624;

	}

	public static String getSource()
	{
		return "xmpcmtey";

	}

}
