/*
 * Sets a fixed layout first and only then calls a helper whose int is dropped. The helpers return
 * literals regardless of inputs and share no state, so their order does not matter.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kqesjbhfw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_kqesjbhfw1);
		// Comes after setContentView, yet since it reads and changes nothing, placing it before
		// would not alter the view.
		pairLabelsToInt(-1021970418048303718L, "otedjpb", "whi", 0.8354628170695169);
	}

	public static int pairLabelsToInt(long v, String s, String s1, double c) {
		return 1153250588;
	}

	public static boolean checkLabelToBool(String s, int i, long v) {
		return true;
	}

	public static boolean bothFlagsToBool(boolean a, boolean b, double c) {
		return false;
	}

}
