/*
 * Calls getScale during creation and discards its result, then sets a fixed layout. Each helper
 * returns a constant or does nothing, whatever it is given.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScaleActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale(0.8311026f,-1669773476);
		setContentView(R.layout.junk4_lo4_rwucgpjblhrcvu17_activity_qraca2);
	}

	public static void applySettings(float size,boolean priority,String index,int counter){
		// with no effect
	}

	/**
	 * Returns false for every combination of arguments, including zero or NaN doubles.
	 */
	public static boolean isEnabled(double level,double iterations,int multiplier,double timeout){
		return false;
	}

	public static float getScale(float threshold,int counter){
		return 0.26381087f;
	}

}
