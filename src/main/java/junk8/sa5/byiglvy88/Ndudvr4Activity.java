/*
 * Android screen with four static helpers, each returning one constant regardless of input;
 * onCreate calls only the delay helper, ignores its long result, and then sets the layout.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ndudvr4Activity extends Activity {
	public static double computeFactor(float rate, String config, double size) {
		return (double)0.35651860154160964;
	}

	public static long computeDelay(float threshold, boolean type) {
		return (long)(-5310390144800609850L);
	}

	public static float computeLevel(int max, float min, float max2, double width) {
		return (float)0.70886326f;
	}

	public static float computeGain(float value, String key, long count) {
		return (float)0.33175516f;
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeDelay does not read the float and boolean passed here, so changing them changes
		// nothing.
		computeDelay((float)0.38076746f, false);
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_ndudvr4);
	}
}
