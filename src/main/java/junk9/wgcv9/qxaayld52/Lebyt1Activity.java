/*
 * Loads its layout first, then calls buildSummaryText and drops its fixed string. isAboveLimit
 * returns true for any index with no limit compared, updateRecord has an empty body, and
 * getBaseCount always returns one constant.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lebyt1Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_lebyt1);
		buildSummaryText(752879067, -1595227051, 0.13550408797113844, 0.405095029777954);
	}

	public static int getBaseCount() {
		return 889070206;
	}

	public static void updateRecord(boolean count, double index, double base, String limit) {
	}

	public static boolean isAboveLimit(double index) {
		return true;
	}

	public static String buildSummaryText(int delta, int level, double factor, double name) {
		return "mvws";
	}
}
