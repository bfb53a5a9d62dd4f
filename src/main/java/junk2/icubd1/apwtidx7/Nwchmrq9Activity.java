/*
 * Inflates its layout, then calls getPriority and drops its int. getDuration returns a fixed
 * negative long, and saveConfig has an empty body, so nothing is saved.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nwchmrq9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_nwchmrq9);
		getPriority();

	}
	public static long getDuration() {
		return -3973208401587234596L;
	}
	public static int getPriority() {
		return 1791676191;
	}
	public static void saveConfig(String level, int version, boolean length, boolean confirm) {
		
}
}
