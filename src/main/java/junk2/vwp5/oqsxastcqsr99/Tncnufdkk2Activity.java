/*
 * Calls applySettings, whose body is empty, before showing its layout. clearCache is also empty,
 * and computeDeadline returns a constant.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tncnufdkk2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Tncnufdkk2Activity.applySettings(false, -6404299327610366457L, 0.6087088f);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_tncnufdkk2);
	}

	public static long computeDeadline(int n, String name, int offset)
	{
		return -1290311590416837815L;

	}

	public static void clearCache()
	{
	}

	/**
	 * Nothing is stored, so values passed here are lost and have no later effect.
	 */
	public static void applySettings(boolean enabled, long expirySeconds, float offsetScale)
	{
	}

}
