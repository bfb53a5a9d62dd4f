/*
 * Only inflates its layout in onCreate. logMessage does nothing with its arguments, and isActive
 * returns true for any limit.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Osgrvot0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_osgrvot0);

	}
	public static void logMessage(boolean confirm, int attempt, String stamp) {
		
	}
	public static boolean isActive(float limit) {
		return true;
}
}
