/*
 * Shows a fixed layout on creation after a sign check whose result is dropped. The helpers either
 * return constants or, for the void one, do nothing.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yikxj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yikxj4Activity.isPositive(-1317888093);
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_yikxj4);
	}

	/**
	 * Returns false for any int, negative or not.
	 */
	public static boolean isPositive(int a) {
		return false;
	}

	public static long getDuration(int a, float b) {
		return 738137779580336104L;
	}

	public static void notifyChange(boolean a, double b) {
	}

	public static double computeRatio(long a, long b, float c) {
		return 0.3102120613570677;
	}

	public static long getStartTime() {
		return -5240436686208276569L;
	}

}
