/*
 * Sets a fixed layout on creation after calling toCode with a literal ratio and dropping its
 * result.
 */
package junk3.sccit7.kqrreqwtl122;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mkiok5Activity extends Activity {
	
	/**
	 * Gives the same int for any input, NaN or infinite ratios included.
	 */
	public static int toCode(double ratioA) {
		
		return 795339127;
	}
	
	/**
	 * Has an empty body, so neither argument is read.
	 */
	public static void notifyUpdate(long thresholdA, String rateA) {}
	
	public static String formatMessage(int durationA, String durationB, double rateB, float indexA) {
		
		return "cxmj";
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
toCode(0.478735959572383);
		setContentView(R.layout.junk3_sccit7_kqrreqwtl122_activity_mkiok5);	
		
	}
}
