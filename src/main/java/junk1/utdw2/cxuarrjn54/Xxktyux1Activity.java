/*
 * Activity that passes four doubles to an empty static method and then inflates its layout. Of the
 * remaining helpers, two return true, one returns a fixed float, and one does nothing.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xxktyux1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// None of these values reach any state, since computeValue has no body.
		computeValue(0.8726962318930895D, 0.005224290073977622D, 0.9653794196299185D, 0.8258906185066052D);
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_xxktyux1);
	}
	public static void computeValue(double result, double factor, double height, double width){
		//Do nothing
	}
	public static float readFlag(float base, double width, long ratio, float angle){
		return 0.85323334f;
	}
	public static boolean applyDelta(long delta, int ratio){
		return true;
	}
	/**
	 * Always returns true, and it takes no inputs that could change that.
	 */
	public static boolean updateScale(){
		return true;
	}
	public static void measureRatio(){
		//Do nothing
	}
}
