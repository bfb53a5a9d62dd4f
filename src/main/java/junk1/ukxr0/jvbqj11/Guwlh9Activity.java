/*
 * Shows its layout on creation after fetching a name string that is not kept. The helpers either
 * return literals or do nothing.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Guwlh9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Guwlh9Activity.getName();
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_guwlh9);
	}

	public static String getName() {
		return "kgegnie";
	}

	/**
	 * The body is empty, so a call has no effect.
	 */
	public static void reset() {
	}

	public static double computeWeight(double a, float b, double c) {
		return 0.5405212412496123;
	}

}
