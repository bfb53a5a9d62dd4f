/*
 * Calls emptyMessage, then sets the layout. Both static helpers take no arguments and always
 * return the same string or float.
 */
package junk6.qbgxhi8.wqggyiqhtowem67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Geotkkxmw3Activity extends Activity {
	public static String emptyMessage() {
		return "owq";
	}

	public static float totalWeight() {
		return 0.8284262f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emptyMessage();
		setContentView(R.layout.junk6_qbgxhi8_wqggyiqhtowem67_activity_geotkkxmw3);
	}
}
