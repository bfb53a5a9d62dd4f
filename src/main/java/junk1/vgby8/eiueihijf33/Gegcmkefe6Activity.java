/*
 * Activity that calls one constant-returning helper before setting its layout. The three static
 * helpers return fixed doubles or false and keep no state.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gegcmkefe6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		computeValue("gnew", true);
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_gegcmkefe6);
	}
	public static double computeValue(String delta, boolean value){
		return 0.7805876418882306D;
	}
	public static double applyDelta(){
		return 0.3652660734351454D;
	}
	/**
	 * Returns false for any base value.
	 */
	public static boolean measureRatio(long base){
		return false;
	}
}
