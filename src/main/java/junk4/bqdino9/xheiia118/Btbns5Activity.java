/*
 * Calls showMessage before inflating the layout. showMessage has an empty body, so no message
 * appears. isReady always returns false, and scoreEntry and mixLevel return constants, with no
 * shared state.
 */
package junk4.bqdino9.xheiia118;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Btbns5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage("mbllxgtfqq", 0.15297711f);
		setContentView(R.layout.junk4_bqdino9_xheiia118_activity_btbns5);
	}
	public static double scoreEntry(long tag, String weight, int size, boolean seed) {
		return 0.7215015938307464;
	}
	public static void showMessage(String weight, float level) {
	}
	public static boolean isReady() {
		return false;
	}
	public static float mixLevel(float tag, float count) {
		return 0.69914883f;
	}
}
