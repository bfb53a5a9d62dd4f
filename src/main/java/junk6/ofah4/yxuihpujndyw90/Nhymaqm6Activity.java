/*
 * Calls isEligible on a local label, then shows the layout. Both static helpers return constants
 * that do not depend on their arguments.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nhymaqm6Activity extends Activity {
	public static float adjustAlpha(float alpha, boolean hidden) {
		return 0.6157377f;
	}

	public static boolean isEligible(String label) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String label = "uigmrplp";
		// isEligible yields true for any label, null included.
		isEligible(label);
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_nhymaqm6);
	}
}
