/*
 * Calls a constant-returning helper and ignores its float, then shows a fixed layout. Every static
 * method here returns one literal and reads no parameter.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nbcvoxqu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// None of the four arguments is read, and the returned float is not kept.
		blendToFloat(0.37690812f, "ywklrfrfg", 9172795109839419253L, 0.7358053866735477);
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_nbcvoxqu6);
	}

	public static float blendToFloat(float f, String s, long v, double c) {
		return 0.90871316f;
	}

	public static String flagToLabel(boolean a) {
		return "tla";
	}

	public static boolean longToFlag(long v) {
		return false;
	}

}
