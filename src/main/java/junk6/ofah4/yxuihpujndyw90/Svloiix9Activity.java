/*
 * Passes three local values to rowCount, then sets the layout. rowCount returns one int for any
 * input, and neither helper touches activity state, so the screen comes from the layout alone.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Svloiix9Activity extends Activity {
	public static void applyPadding(int padding) {
	}

	public static int rowCount(double base, long total, long limit) {
		return 33619375;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double base = 0.25087785740017376;
		long total = -2601868958048060057L;
		long limit = -4720848323514398510L;
		rowCount(base, total, limit);
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_svloiix9);
	}
}
