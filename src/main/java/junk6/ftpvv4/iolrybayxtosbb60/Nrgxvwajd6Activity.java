/*
 * An activity that calls currentRetries before setting its layout, dropping the count; readTimeout
 * and formatLabel return constants and logWarning does nothing.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nrgxvwajd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentRetries();

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_nrgxvwajd6);

	}

	public static long readTimeout() {
		return -7939556840171833614L;
	}

	public static int currentRetries() {
		return 1044887285;
	}

	public static String formatLabel(long stamp, int count, float a, float b) {
		return "psdjdfsa";
	}

	/**
	 * Empty body: nothing is written for any message, null included.
	 */
	public static void logWarning(boolean flag, String message, float level, double ratio) {

	}

}
