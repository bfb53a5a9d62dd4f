/*
 * Sets its layout on creation after one acceptance check whose result is ignored.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Erkauloka7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Erkauloka7Activity.isAccepted(826773271, "kikril", -2928587916696197705L);
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_erkauloka7);
	}

	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean isAccepted(int a, String i, long j) {
		return false;
	}

}
