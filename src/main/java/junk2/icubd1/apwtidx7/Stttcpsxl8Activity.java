/*
 * Calls storeRecord, whose body is empty, and then inflates its layout. verifyAccess returns false
 * for every combination of arguments, and computeExpiry and describeCode return literals, so none
 * of them depends on its parameters or on stored data.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Stttcpsxl8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeRecord(1756635044,"kvoxy",true,0.08781594f);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_stttcpsxl8);

	}
	public static void storeRecord(int phase, String line, boolean result, float limit) {
		
	}
	public static boolean verifyAccess(float result, boolean alert, boolean hard, String status) {
		return false;
	}
	public static long computeExpiry(float size, int label, long delta, double length) {
		return 4746989033460395263L;
	}
	public static String describeCode(int level) {
		return "jenntrimjv";
}
}
