/*
 * Activity that calls a constant-returning helper and then sets its fixed layout. The helpers hold
 * no state, so they may be called in any order.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lcgmynl8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// Returns the same float for any long and flag.
		applyDelta(-6018797780156332014L, true);
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_lcgmynl8);
	}
	public static double computeValue(float ratio, float result, double base){
		return 0.9926653982295945D;
	}
	public static float applyDelta(long delta, boolean value){
		return 0.5360949f;
	}
	public static void measureRatio(boolean size, int offset){
		//Do nothing
	}
}
