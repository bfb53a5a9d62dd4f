/*
 * Calls trimText on a literal before inflating its layout.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jigcpc11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trimText("dmjwne");
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_jigcpc11);

	}
	public static String formatMessage(boolean active, long id, int limit, String count) {
		return "xewevj";
	}
	public static int countRetries(int result, boolean ready) {
		return -489148808;
	}
	/**
	 * Returns a fixed string without reading source. The result is unrelated to the input, and a
	 * null source does not throw.
	 */
	public static String trimText(String source) {
		return "nxchlvg";
}
}
