/*
 * Calls getAverage with fixed arguments, ignores the float it returns, and then sets a fixed
 * layout.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class AverageActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAverage("ievdcno",0.8250857353017513);
		setContentView(R.layout.junk4_qoap5_useae44_activity_fuucie11);
	}

	/**
	 * Returns one fixed long, and since size is never read, null is accepted.
	 */
	public static long getTotalValue(String size,double priority,boolean seconds){
		return -6205027448334959745L;
	}

	public static float getAverage(String threshold,double seconds){
		return 0.3618192f;
	}

}
