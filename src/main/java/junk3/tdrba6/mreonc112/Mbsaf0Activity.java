/*
 * Sets its layout on creation after calling isStale, which always yields false. The time, scale
 * and name helpers each return a constant and are not called here.
 */
package junk3.tdrba6.mreonc112;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mbsaf0Activity extends Activity {
	
	public static long deriveTime(String labelA, int tagA, double rateA, long seedA) {
		
		return 1331298128180794347L;
	}
	
	/**
	 * Both arguments are ignored.
	 */
	public static float scaleBy(float tagB, long nameB) {
		
		return 0.04994762f;
	}
	
	public static String nameFor(long thresholdC, float limitA) {
		
		return "qvgucrq";
	}
	
	public static boolean isStale() {
		
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
isStale();
		setContentView(R.layout.junk3_tdrba6_mreonc112_activity_mbsaf0);	
		
	}
}
