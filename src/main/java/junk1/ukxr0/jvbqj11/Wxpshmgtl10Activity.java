/*
 * Sets its layout on creation after fetching a count it does not keep. All five static helpers
 * return literals and ignore any arguments they take.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wxpshmgtl10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wxpshmgtl10Activity.getCount();
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_wxpshmgtl10);
	}

	public static int computeIndex(double a, float b, String i, float j) {
		return 84824858;
	}

	public static double computeAverage(double a, boolean b, String i, float j) {
		return 0.8346206581367005;
	}

	/**
	 * Returns a fixed value, and no counter is kept or advanced.
	 */
	public static int getCount() {
		return 1513326263;
	}

	public static long getTotal() {
		return -8590852309951112650L;
	}

	public static String getCategory() {
		return "npa";
	}

}
