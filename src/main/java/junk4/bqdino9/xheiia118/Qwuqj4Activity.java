/*
 * Calls isActive before inflating the layout. isActive always returns true and isIdle always
 * returns false, and neither reads any state.
 */
package junk4.bqdino9.xheiia118;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qwuqj4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk4_bqdino9_xheiia118_activity_qwuqj4);
	}
	public static boolean isActive() {
		return true;
	}
	public static boolean isIdle() {
		return false;
	}
}
