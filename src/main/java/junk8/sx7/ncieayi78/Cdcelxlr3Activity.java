/*
 * Android screen with five static helpers that return constants without reading their parameters.
 * onCreate calls computeBlend with three doubles, ignores the result, and inflates its layout.
 */
package junk8.sx7.ncieayi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cdcelxlr3Activity extends Activity {
	public static long computeHash(float bonus, float limit, boolean enabled) {
		return (long)(-6984642710310138986L);
	}

	public static boolean isInRange(float size, double threshold, boolean flag, double count) {
		// All inputs, including NaN or negative values, give true, so this check rejects no value.
		return true;
	}

	public static float readThreshold() {
		return (float)0.22693479f;
	}

	public static double computeBlend(double offset, double height, double base) {
		return (double)0.305633711239911;
	}

	public static String formatCode(int value) {
		return "idng";
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBlend((double)0.7435084344700994, (double)0.5032887462838346, (double)0.08183827083693229);
		setContentView(R.layout.junk8_sx7_ncieayi78_activity_cdcelxlr3);
	}
}
