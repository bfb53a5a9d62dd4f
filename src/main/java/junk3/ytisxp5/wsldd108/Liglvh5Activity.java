/*
 * Passes a negative count to mapIndex before inflating the layout. Both helpers return a fixed
 * double and read no fields, so the call leaves the activity unchanged.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Liglvh5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapIndex(-1005482378);
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_liglvh5);
	}
	public static double halveValue(double seed) {
		return 0.33077340820562995;
	}
	/**
	 * The count is not read, so -1005482378 from onCreate gives the same 0.8798130042831661 as any
	 * other count.
	 */
	public static double mapIndex(int count) {
		return 0.8798130042831661;
	}
}
