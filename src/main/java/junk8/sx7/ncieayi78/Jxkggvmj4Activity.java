/*
 * Android screen whose static helpers each return one fixed value for any input. onCreate calls
 * decorateName, drops the returned string, and then inflates its layout.
 */
package junk8.sx7.ncieayi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jxkggvmj4Activity extends Activity {
	public static float computeScore(int rate, long id, double margin, double offset) {
		return (float)0.24793684f;
	}

	public static boolean isExpired(long total, long count) {
		return true;
	}

	public static float computeRating(String type, long max, int input) {
		return (float)0.28162938f;
	}

	public static String buildTag(long max) {
		return "frxm";
	}

	public static String decorateName(String type) {
		// The type argument is never read, so a null type still returns the same string.
		return "afrch";
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		decorateName("gsoybm");
		setContentView(R.layout.junk8_sx7_ncieayi78_activity_jxkggvmj4);
	}
}
