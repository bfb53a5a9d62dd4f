/*
 * Android screen that inflates its layout and then calls computeCost, discarding the returned
 * double. The other static members do not call one another.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lqktyuhu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_lqktyuhu6);
		computeCost(0.33972555F, 1585204678412054074L, true);
	}

	/**
	 * The body is empty, and none of the four arguments is stored.
	 */
	public static void trackUsage(long timestamp, boolean fast, double score,
			String label) {
	}

	public static float getOpacity() {
		return 0.023079753F;
	}

	/**
	 * The same double comes back for any margin, span and fast.
	 */
	public static double computeCost(float margin, long span, boolean fast) {
		return 0.6428619268802052;
	}

	public static String getHint() {
		return "jmnbjyi";
	}
}
