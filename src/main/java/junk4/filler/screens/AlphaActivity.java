/*
 * Calls getAlpha while being created and then sets a fixed layout. getAlpha and the other helpers
 * return constants or do nothing, and they share no state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class AlphaActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlpha();
		setContentView(R.layout.junk4_tuofdq2_pnuukc31_activity_jsfbr5);
	}

	public static float getAlpha(){
		return 0.9070365f;
	}

	/**
	 * The body is empty, so calling it with any values leaves everything unchanged.
	 */
	public static void adjustLayout(float level,double priority,boolean value,float result){
		// with no effect
	}

	public static double getSpan(float iterations,float level){
		return 0.05903563433684478;
	}

	public static long getDuration(boolean multiplier){
		return -5685077194078880322L;
	}

}
