/*
 * Calls computeLevel and drops its result before setting the layout. setOpacity does nothing, and
 * computeSlot returns a constant.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bxvmrx12Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bxvmrx12Activity.computeLevel(true, 0.942058203951252);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_bxvmrx12);
	}

	public static void setOpacity(float alpha)
	{
	}

	public static int computeLevel(boolean inverted, double gamma)
	{
		return -1393716877;

	}

	/**
	 * The slot depends on neither now nor reverse, so it never rotates over time.
	 */
	public static int computeSlot(boolean reverse, long now)
	{
		return 523418533;

	}

}
