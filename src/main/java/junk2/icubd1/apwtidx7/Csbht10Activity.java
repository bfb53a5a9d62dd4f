/*
 * Inflates its layout, then calls getLabel and drops the string. deriveOffset and composeTag
 * return literals regardless of their arguments, so repeated calls always agree.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Csbht10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_csbht10);
		getLabel();

	}
	public static long deriveOffset(boolean confirm, float weight) {
		return -1737159276062207416L;
	}
	public static String getLabel() {
		return "yeoc";
	}
	public static String composeTag(long delta, long factor, long stamp) {
		return "inag";
}
}
