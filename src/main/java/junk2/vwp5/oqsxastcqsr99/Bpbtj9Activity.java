/*
 * Inflates its layout on creation, then calls buildLabel and discards the fixed string it returns.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bpbtj9Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_bpbtj9);
		Bpbtj9Activity.buildLabel(0.9412179757254298, "mirsioh", 0.35036696761107855);
	}

	/**
	 * None of the inputs is read, so a null tag still returns the same label.
	 */
	public static String buildLabel(double w, String tag, double x)
	{
		return "ycyk";

	}

}
