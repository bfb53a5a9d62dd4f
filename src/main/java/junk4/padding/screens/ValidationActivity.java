/*
 * Sets a fixed layout, then calls isValid and discards its answer.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ValidationActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qoap5_useae44_activity_bkykilhu4);
		isValid(5750190643949201188L,-1898462060,0.11228126042354547);
	}

	/**
	 * Returns true for every input, so no value is ever rejected.
	 */
	public static boolean isValid(long flags,int size,double seconds){
		return true;
	}

}
