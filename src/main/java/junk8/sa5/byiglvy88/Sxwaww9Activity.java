/*
 * Android screen whose five static helpers ignore their parameters and return constants or do
 * nothing. onCreate calls computeSeed before setting the layout and discards the long it returns.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sxwaww9Activity extends Activity {
	public static void updateBounds(double min, double max, float mid, double limit) {
		return;
	}

	public static double computeLimit(boolean flag) {
		return (double)0.3179215780242908;
	}

	public static long computeSeed(boolean toggle, float level, long offset) {
		return (long)(-8191799140422954759L);
	}

	public static double readRate() {
		return (double)0.5127721411267049;
	}

	public static String buildName(int index, long step, boolean type, double max) {
		return "hivu";
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeSeed never reads its arguments, so the result is the same constant for any
		// toggle, level or offset.
		computeSeed(true, (float)0.1792131f, (-2866202927082042977L));
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_sxwaww9);
	}
}
