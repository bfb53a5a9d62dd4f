/*
 * Activity that calls an empty four-argument static method before inflating its layout. The two
 * other helpers return a fixed long or string and read no input.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ngecmgd12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// No state is touched, so the string and flags passed here have no effect.
		applyDelta(true, "doagaqtw", false, false);
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_ngecmgd12);
	}
	public static long computeValue(){
		return 1340813421065746024L;
	}
	public static void applyDelta(boolean angle, String height, boolean delta, boolean width){
		//Do nothing
	}
	public static String measureRatio(String offset, long base, boolean delta){
		return "hacx";
	}
}
