/*
 * Calls computeFactor and drops the result, then shows its layout. Both helpers return constants
 * and read none of their inputs.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fjlgmo9Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Fjlgmo9Activity.computeFactor(0.8239978f, 324475869, 0.7925911952391268, "owp");
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_fjlgmo9);
	}

	/**
	 * No URL is assembled from the arguments, and the same string comes back for any input.
	 */
	public static String buildUrl(long s, boolean theme, int number, String width)
	{
		return "epdxkm";

	}

	public static double computeFactor(float y, int z, double density, String unit)
	{
		return 0.20018677703928578;

	}

}
