/*
 * Activity that calls a helper that always returns false, then sets its layout. The other four
 * static helpers either return fixed values or have empty bodies, and they share no state.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vrycbh6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The false result is not checked, so onCreate always goes on to setContentView.
		measureRatio();
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_vrycbh6);
	}
	public static float computeValue(){
		return 0.68548155f;
	}
	public static boolean readFlag(){
		return false;
	}
	public static void applyDelta(double base, boolean value, double height){
		//Do nothing
	}
	public static void updateScale(int offset, String result, double angle){
		//Do nothing
	}
	public static boolean measureRatio(){
		return false;
	}
}
