/*
 * Activity that calls a helper returning a fixed long before setting its layout. The other helpers
 * return a fixed int or double.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nwsmqwqvi10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// onCreate drops the long that comes back.
		applyDelta();
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_nwsmqwqvi10);
	}
	public static int computeValue(int width){
		return 1182918744;
	}
	public static long applyDelta(){
		return 1486460258580017979L;
	}
	public static double measureRatio(){
		return 0.013059864508411345D;
	}
}
