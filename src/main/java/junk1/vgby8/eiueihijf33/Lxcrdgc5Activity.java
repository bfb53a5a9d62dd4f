/*
 * Activity that calls an empty static method with one float before setting its layout. Its two
 * other helpers return fixed longs whatever they are given.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lxcrdgc5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// This call does nothing, so the layout call that follows sees no changed state.
		measureRatio(0.27024686f);
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_lxcrdgc5);
	}
	public static long computeValue(float ratio, double offset){
		return 8274197285544299811L;
	}
	public static long applyDelta(double factor, int height, float factor2, long base){
		return 8204838195662476591L;
	}
	public static void measureRatio(float size){
		//Do nothing
	}
}
