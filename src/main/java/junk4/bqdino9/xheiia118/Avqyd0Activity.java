/*
 * Calls checkStatus before inflating the layout. checkStatus returns false and isPositive returns
 * true for every input, for example isPositive(-1.0) yields true, since neither reads its
 * parameters.
 */
package junk4.bqdino9.xheiia118;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Avqyd0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkStatus(0.2664153f, true, false, "pveiovwnjo");
		setContentView(R.layout.junk4_bqdino9_xheiia118_activity_avqyd0);
	}
	public static boolean isPositive(double label) {
		return true;
	}
	public static boolean checkStatus(float factor, boolean flag, boolean active, String count) {
		return false;
	}
}
