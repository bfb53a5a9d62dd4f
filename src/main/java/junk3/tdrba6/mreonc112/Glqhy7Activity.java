/*
 * Sets its layout on creation after calling allFlagsSet with every flag true, then drops the
 * result.
 */
package junk3.tdrba6.mreonc112;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Glqhy7Activity extends Activity {
	
	public static long pickTimestamp(String durationA, boolean scoreA, long durationB) {
		
		return -5940772234589679079L;
	}
	
	public static float interpolate(float durationB, long tagA, float valueA) {
		
		return 0.7027387f;
	}
	
	public static void clearBuffer() {}
	
	/**
	 * Yields false even when all three flags are true, as in the call from onCreate, because no
	 * argument is read.
	 */
	public static boolean allFlagsSet(boolean seedA, boolean thresholdB, boolean seedB) {
		
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
allFlagsSet(true, true, true);
		setContentView(R.layout.junk3_tdrba6_mreonc112_activity_glqhy7);	
		
	}
}
