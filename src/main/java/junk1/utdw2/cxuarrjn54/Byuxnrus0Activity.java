/*
 * Activity that shows one fixed layout when created. Its five static helpers each return a
 * hard-coded constant and ignore any arguments, and onCreate calls none of them.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Byuxnrus0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_byuxnrus0);
	}
	/**
	 * Returns the same string on every call and reads no state.
	 */
	public static String computeValue(){
		return "svbjcyfc";
	}
	public static long readFlag(){
		return -4604532549146913992L;
	}
	public static String applyDelta(double factor){
		return "ripsu";
	}
	public static String updateScale(int delta, double offset, int size){
		return "iavdcwat";
	}
	public static float measureRatio(){
		return 0.46143496f;
	}
}
