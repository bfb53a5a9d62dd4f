/*
 * Activity that calls one constant-returning helper before inflating its layout. Both helpers
 * ignore their arguments and return fixed values.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Iihpd7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		computeValue(true, -711234034);
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_iihpd7);
	}
	/**
	 * Returns the same int for any pair of arguments.
	 */
	public static int computeValue(boolean result, int size){
		return 693992639;
	}
	public static String measureRatio(boolean base, boolean delta, long result, int size){
		return "hcwmgvapt";
	}
}
