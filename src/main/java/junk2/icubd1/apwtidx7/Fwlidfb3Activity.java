/*
 * Calls computeDelta with two longs and a float before inflating its layout, and drops the result.
 * The class holds no fields, so readAverage and readDeviation return fixed doubles rather than
 * reading stored data.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fwlidfb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelta(-297466139010415674L,7866906090746374590L,0.6667882f);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_fwlidfb3);

	}
	public static void trackProgress(int code, String hex, long limit) {
		
	}
	public static double computeDelta(long module, long balance, float size) {
		return 0.17054319607672153;
	}
	public static double readAverage() {
		return 0.8626326492340166;
	}
	public static double readDeviation() {
		return 0.04175641352017645;
	}
	public static float normalizeLevel(int hash) {
		return 0.9163236f;
}
}
