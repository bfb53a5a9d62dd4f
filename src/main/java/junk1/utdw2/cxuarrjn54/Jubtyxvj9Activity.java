/*
 * Activity that inflates its layout and then calls a helper returning a fixed float. No helper
 * reads its arguments or any shared state.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jubtyxvj9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_jubtyxvj9);
		// The returned float is not stored, so the call leaves the activity unchanged.
		computeValue(-1677644768, -6616800213481464452L);
	}
	public static float computeValue(int ratio, long value){
		return 0.9708776f;
	}
	public static long applyDelta(){
		return 3835804572025545386L;
	}
	public static String measureRatio(long amount, String text){
		return "kveiby";
	}
}
