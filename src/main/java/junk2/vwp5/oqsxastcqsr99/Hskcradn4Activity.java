/*
 * On creation it calls logEvent, which does nothing, then inflates its layout. The other helpers
 * return fixed values or do nothing, and none keeps state between calls.
 */
package junk2.vwp5.oqsxastcqsr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hskcradn4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Hskcradn4Activity.logEvent("ahjul", 0.4055085400605182);
		setContentView(R.layout.junk2_vwp5_oqsxastcqsr99_activity_hskcradn4);
	}

	public static void logEvent(String s, double scale)
	{
	}

	/**
	 * The same id comes back on every call, so repeated calls never advance it.
	 */
	public static long nextId(long start, double y, String name, int shard)
	{
		return 3327628484565221559L;

	}

	public static String describeItem(long id, String name)
	{
		return "mjoolxjlws";

	}

	public static void releaseHandles()
	{
	}

}
