/*
 * Activity that calls one string-returning helper before setting its layout. Each of its five
 * static helpers returns a fixed value or does nothing, and none reads its arguments.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ydlliwktd4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The returned string is discarded, so the screen depends only on the layout resource.
		computeValue(-1370897590, true, "imlps");
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_ydlliwktd4);
	}
	public static String computeValue(int width, boolean base, String ratio){
		return "myajo";
	}
	public static String readFlag(){
		return "aqxec";
	}
	public static void applyDelta(long size, boolean factor, int value){
		//Do nothing
	}
	/**
	 * Returns true on every call.
	 */
	public static boolean updateScale(){
		return true;
	}
	public static float measureRatio(long size, String factor){
		return 0.97693676f;
	}
}
