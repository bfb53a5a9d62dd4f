/*
 * Calls a method that returns false, ignores the result, and sets a fixed layout.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vtjewy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultFlag();
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_vtjewy8);
	}

	public static boolean defaultFlag() {
		return false;
	}

}
