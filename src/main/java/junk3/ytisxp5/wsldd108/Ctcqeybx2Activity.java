/*
 * Inflates this activity's layout on creation and then calls sampleLevel. Each of the three static
 * helpers ignores its arguments and either returns a fixed value or does nothing, and none of them
 * reads or writes a field.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ctcqeybx2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_ctcqeybx2);
		sampleLevel(-7739364282223549691L, 3230032673594517260L);
	}
	public static double computeRatio(double input, long salt) {
		return 0.3838960613320672;
	}
	public static float sampleLevel(long value, long seed) {
		return 0.93575555f;
	}
	public static void logEvent(int code, long value, String label) {
	}
}
