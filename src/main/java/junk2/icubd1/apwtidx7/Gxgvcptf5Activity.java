/*
 * Calls deriveStamp before inflating its layout and drops its long. Each helper returns a literal,
 * except applyUpdate, which does nothing. No parameter is read and no field exists, so calls share
 * no state and may run in any order.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gxgvcptf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveStamp(true,-5175496873764175776L,0.8092330631653738);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_gxgvcptf5);

	}
	public static long deriveStamp(boolean confirm, long offset, double module) {
		return 2306128294297748721L;
	}
	public static void applyUpdate(long code, long shift, double index, float result) {
		
	}
	public static double estimateRate(boolean flag, double ratio, int label, int seed) {
		return 0.9365520009348404;
	}
	public static float pickWeight(int status, boolean active) {
		return 0.47234863f;
}
}
