/*
 * Activity that calls a helper returning a fixed long, then inflates its layout. Of its five
 * static helpers, three return constants and two have empty bodies, and none reads its arguments
 * or shared state.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pworfo4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The flag and two doubles do not affect the returned long.
		applyDelta(false, 0.7051571114903228D, 0.6019395732119847D);
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_pworfo4);
	}
	public static float computeValue(long base){
		return 0.99646336f;
	}
	public static void readFlag(boolean result, float delta){
		//Do nothing
	}
	public static long applyDelta(boolean factor, double factor2, double delta){
		return 6944043062557005137L;
	}
	public static void updateScale(boolean value, String base, long ratio, double size){
		//Do nothing
	}
	public static float measureRatio(String angle){
		return 0.766267f;
	}
}
