/*
 * Inflates a fixed layout, then calls a method that returns a constant long which is discarded;
 * the other helper returns its own literal and ignores its arguments.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mqvhi7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_mqvhi7);
		// The long it returns is dropped, so this call leaves the activity unchanged.
		defaultLong();
	}

	public static long defaultLong() {
		return 7047029165702395877L;
	}

	public static long mixLongToLong(boolean a, long b, float f) {
		return -6798951912278490564L;
	}

}
