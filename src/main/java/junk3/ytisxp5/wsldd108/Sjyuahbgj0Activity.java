/*
 * Calls deriveSeed with four fixed numbers before inflating the layout. deriveSeed ignores all of
 * them and returns 3129854959699503968L, and no field holds the result.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sjyuahbgj0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveSeed(1752155335, 334274251, 669027570480062498L, -167676091);
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_sjyuahbgj0);
	}
	public static long deriveSeed(int marker, int count, long total, int code) {
		return 3129854959699503968L;
	}
}
