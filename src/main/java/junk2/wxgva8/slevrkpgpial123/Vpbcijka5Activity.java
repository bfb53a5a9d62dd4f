/*
 * Calls computeChecksum and drops it before inflating its layout. The helpers return constants and
 * keep no state.
 */
package junk2.wxgva8.slevrkpgpial123;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vpbcijka5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Vpbcijka5Activity.computeChecksum(-1137117072828175638L, false, 0.9663806f, 1025043779718701491L);
		setContentView(R.layout.junk2_wxgva8_slevrkpgpial123_activity_vpbcijka5);
	}

	/**
	 * The checksum depends on neither id nor seed, so every pair of different inputs gives the
	 * same value.
	 */
	public static int computeChecksum(long id, boolean showWarning, float progress, long seed)
	{
		return 785004133;

	}

	public static int getMinLevel()
	{
		return 2069005663;

	}

	public static int getMaxLevel()
	{
		return 953125698;

	}

	/**
	 * Returns false for every input, so nothing is ever treated as expired.
	 */
	public static boolean isExpired(long expiresAt, double now, long stale)
	{
		return false;

	}

	/**
	 * Never asks for a retry, whether background is true or false.
	 */
	public static boolean shouldRetry(boolean background)
	{
		return false;

	}

}
