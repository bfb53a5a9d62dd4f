/*
 * Android screen that calls scaleValue with a literal factor and unit before inflating its layout.
 * Each static helper returns a constant whatever its arguments.
 */
package junk0.mm0.fphkcbn45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wvbco1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.5018429929098805, "ffa");
		setContentView(R.layout.junk0_mm0_fphkcbn45_activity_wvbco1);
	}

	/**
	 * Reports false for any uri, including null, and for any status.
	 */
	public static boolean isValid(String uri, int status) {
		return false;
	}

	public static double getRatio() {
		return 0.5997908210741112;
	}

	/**
	 * Ignores factor and unit and returns one fixed double.
	 */
	public static double scaleValue(double factor, String unit) {
		return 0.8099142043053535;
	}

	public static double computeLimit(String version, int minLimit) {
		return 0.29438935516605325;
	}

	/**
	 * baseRate, weight and growth are all ignored.
	 */
	public static float estimateRate(long baseRate, int weight, float growth) {
		return 0.5008272F;
	}
}
