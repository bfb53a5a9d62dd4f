/*
 * Shows a single screen: onCreate passes two long values to acceptValues, whose empty body ignores
 * them, before inflating the layout. The other static helpers hold no state; each does nothing or
 * returns a fixed string or float.
 */
package junk6.dledop1.oshndufghsulrl14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dtunwqk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		acceptValues(6809014683982705445l, 835559424778927553l);
		setContentView(R.layout.junk6_dledop1_oshndufghsulrl14_activity_dtunwqk0);
	}

	public static void reset() {
	}

	public static String describeFlag(boolean b) {
		return "fvwwrr";
	}

	public static void acceptValues(long l, long m) {
	}

	public static void refresh() {
	}

	public static float ratio() {
		return .06867874f;
	}

}
