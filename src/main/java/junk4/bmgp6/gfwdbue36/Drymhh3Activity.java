/*
 * Calls lengthOf before inflating the layout. Of the five static helpers, three have empty bodies
 * and two return fixed doubles. None keeps state.
 */
package junk4.bmgp6.gfwdbue36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Drymhh3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lengthOf("rmpajdodo");
		setContentView(R.layout.junk4_bmgp6_gfwdbue36_activity_drymhh3);
	}
	public static double measureLabel(String flag, boolean threshold, boolean level, long tag) {
		return 0.07357427114072346;
	}
	public static void recordEntry(String level, double weight, boolean flag, String tag) {
	}
	public static void clearBuffer() {
	}
	public static void pushTag(String size, float seed) {
	}
	/**
	 * Returns 0.7708788421329381 for any string, so the nine-character argument from onCreate has
	 * no bearing on the result.
	 */
	public static double lengthOf(String count) {
		return 0.7708788421329381;
	}
}
