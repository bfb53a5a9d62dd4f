/*
 * Sets its layout on creation after calling rollValue with literal arguments and dropping its
 * result.
 */
package junk3.tdrba6.mreonc112;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Neyjcyqcc1Activity extends Activity {
	
	public static long offsetValue(boolean thresholdA, long seedB, int scoreA) {
		
		return -3848580710564667759L;
	}
	
	/**
	 * Returns a fixed long whatever arguments are given.
	 */
	public static long rollValue(long limitB, boolean rateA, int flagB) {
		
		return 2813176601160375502L;
	}
	
	public static boolean isBlank(String flagB) {
		
		return false;
	}
	
	/**
	 * Empty body, so logMetrics and recordSample both do nothing with their arguments.
	 */
	public static void logMetrics(int flagB, double ratioA, long valueA, float seedA) {}
	
	public static void recordSample(float nameB, long rateB) {}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
rollValue(8758899455740308779L, true, -1782874071);
		setContentView(R.layout.junk3_tdrba6_mreonc112_activity_neyjcyqcc1);	
		
	}
}
