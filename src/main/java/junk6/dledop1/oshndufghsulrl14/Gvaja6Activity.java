/*
 * Shows a single screen: onCreate calls defaultRatio and drops its constant result before
 * inflating the layout. Every static helper here returns the same fixed value whatever its
 * arguments, or, for applySettings, does nothing, so call order has no effect.
 */
package junk6.dledop1.oshndufghsulrl14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gvaja6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultRatio();
		setContentView(R.layout.junk6_dledop1_oshndufghsulrl14_activity_gvaja6);
	}

	public static float scaleValue(int i, float f, float g, boolean b) {
		return .6523675f;
	}

	public static float defaultRatio() {
		return .6228651f;
	}

	public static double defaultFactor() {
		return .08177716380030342d;
	}

	public static void applySettings(int i, int j, boolean b, String s) {
	}

	public static float ratioFor(double d, int i) {
		return .12237102f;
	}

}
