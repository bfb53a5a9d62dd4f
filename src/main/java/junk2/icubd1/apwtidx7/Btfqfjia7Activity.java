/*
 * Calls computeScore before inflating its layout and keeps no result. recordSample has an empty
 * body, so nothing is stored between calls.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Btfqfjia7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(0.4826212236348373,-2077423863,"cgdufldf");
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_btfqfjia7);

	}
	/**
	 * Returns one fixed int for every argument.
	 */
	public static int computeScore(double code, int volume, String object) {
		return 1776993002;
	}
	public static void recordSample(long stamp, double ratio, String bucket) {
		
}
}
