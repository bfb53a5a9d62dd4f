/*
 * Calls estimateCost before inflating its layout and drops the result. Each of the five helpers
 * returns a literal and reads none of its arguments, so any input gives the same value.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jlqfvom9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost("wrcnnxtogx",-5002922364827793205L);
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_jlqfvom9);

	}
	public static int countItems(String amount, boolean trigger, float factor) {
		return 174227582;
	}
	public static String buildLabel(boolean confirm, double size, long tag, String index) {
		return "fkbqujkca";
	}
	public static float measureWidth(String prefix) {
		return 0.019619107f;
	}
	public static boolean shouldRetry(boolean ready) {
		return false;
	}
	/**
	 * duration is never dereferenced, so a null string is accepted without an exception.
	 */
	public static double estimateCost(String duration, long total) {
		return 0.03231613310597936;
}
}
