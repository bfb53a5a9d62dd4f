/*
 * Only sets its layout on creation. None of its four static helpers are called here, and each
 * returns a constant regardless of its arguments.
 */
package junk3.tdrba6.mreonc112;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xngwg3Activity extends Activity {
	
	/**
	 * Returns true for any tag and window values, a null tag included.
	 */
	public static boolean verifyWindow(String tagA, float infoA, float infoB, long tagB) {
		
		return true;
	}
	
	public static boolean hasSession() {
		
		return true;
	}
	
	public static long computeDeadline(double indexA, int scoreB, boolean rateA) {
		
		return 7463223319185642252L;
	}
	
	public static int scaleInt(int offset) {
		
		return 621966435;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_tdrba6_mreonc112_activity_xngwg3);	
		
	}
}
