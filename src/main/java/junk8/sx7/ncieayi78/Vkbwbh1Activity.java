/*
 * Android screen with static helpers that return fixed strings or numbers, plus applyBias, which
 * does nothing. onCreate calls applyBias with four arguments before inflating its layout.
 */
package junk8.sx7.ncieayi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vkbwbh1Activity extends Activity {
	public static String getHeader() {
		return "kdtw";
	}

	public static String buildMessage(int min, float max, long count) {
		return "mbpxhwmm";
	}

	public static double computeShare(float height, int current, double rate) {
		return (double)0.5410436739897481;
	}

	public static void applyBias(double total, long threshold, double offset, boolean count) {
		return;
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyBias reads none of its four arguments, so this call leaves no state behind.
		applyBias((double)0.8227577465593837, (-6884726882076256261L), (double)0.7806213216360894, true);
		setContentView(R.layout.junk8_sx7_ncieayi78_activity_vkbwbh1);
	}
}
