/*
 * Calls getRadius during creation and discards its result before setting a fixed layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RadiusActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRadius();
		setContentView(R.layout.junk4_tuofdq2_pnuukc31_activity_wwxuemitr3);
	}

	public static double getRadius(){
		return 0.13430867157529958;
	}

	/**
	 * Answers false for every input, so callers cannot get true from it.
	 */
	public static boolean isActive(float weight,boolean interval,float value){
		return false;
	}

}
