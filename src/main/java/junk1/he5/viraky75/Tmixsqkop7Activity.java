/*
 * Calls getAverage before inflating its layout on creation. reset has an empty body, and getNonce
 * and getAverage return constants that do not depend on any input.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tmixsqkop7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAverage();
		setContentView(R.layout.junk1_he5_viraky75_activity_tmixsqkop7);
	}
	
	public static void reset(float first,int count,float second){
	}
	public static long getNonce(double value,String text){
		return -2401894511075868591L;
	}
	public static double getAverage(){
		return 0.7182400783123639;
	}
}
