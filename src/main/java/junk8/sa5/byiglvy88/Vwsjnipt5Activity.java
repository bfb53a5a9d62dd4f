/*
 * Android screen whose static helpers return fixed values or do nothing, regardless of arguments.
 * onCreate calls computeCount, ignores the int, then inflates the layout.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vwsjnipt5Activity extends Activity {
	public static int computeCount(float ratio, int offset, float limit) {
		return (int)(2016259676);
	}

	public static double computeAverage(boolean flag) {
		return (double)0.6581190755854521;
	}

	public static void sendReport(String title, long limit, int width) {
		return;
	}

	public static boolean isReady() {
		// isReady has no state to consult, so every call reports false.
		return false;
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount((float)0.70727164f, 767336992, (float)0.13193971f);
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_vwsjnipt5);
	}
}
