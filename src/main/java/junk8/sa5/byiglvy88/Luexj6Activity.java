/*
 * Android screen whose static helpers each return a fixed value without reading their parameters;
 * on creation it calls the label builder, discards the string, and inflates its layout.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Luexj6Activity extends Activity {
	public static long computeStamp(long step, boolean toggle) {
		return (long)(6092530818045209980L);
	}

	public static float readOffset() {
		return (float)0.3267284f;
	}

	public static float computeWeight(boolean state, boolean flag) {
		return (float)0.8847353f;
	}

	public static String buildLabel(boolean toggle, float size) {
		return "jfdhxjgid";
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before setContentView, which is safe only because buildLabel touches no view.
		buildLabel(false, (float)0.6104843f);
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_luexj6);
	}
}
