/*
 * Calls toTimestamp before setContentView and discards its long. getCounter, formatTitle and
 * toTimestamp return literals, while logEvent and notifyListener have empty bodies and record
 * nothing.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nxvmrbv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTimestamp(0.9374575f);
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_nxvmrbv0);

	}
	public static int getCounter() {
		return 656021059;
	}
	public static String formatTitle(int tag, long prefix, float amount) {
		return "teauxsnybd";
	}
	/**
	 * total is not read, so NaN or infinity gives the same result.
	 */
	public static long toTimestamp(float total) {
		return 2864676871627954788L;
	}
	public static void logEvent(int total, long code, boolean offset) {
	}
	public static void notifyListener(boolean active, double total, String object) {
}
}
