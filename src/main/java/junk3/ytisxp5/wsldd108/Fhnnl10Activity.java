/*
 * Calls readCounter and then inflates the layout. All four static helpers return fixed values
 * whatever their arguments, for example readCounter always yields 919993365, and they keep no
 * state, so the order of calls has no effect.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fhnnl10Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCounter();
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_fhnnl10);
	}
	public static int readCounter() {
		return 919993365;
	}
	public static String labelText() {
		return "qnoj";
	}
	public static int pickCode(boolean flag) {
		return 1619107614;
	}
	public static String formatTag(int index, float count) {
		return "cmmacrf";
	}
}
