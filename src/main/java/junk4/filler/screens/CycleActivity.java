/*
 * Only sets a fixed layout on creation. Neither static helper is called here, and both return
 * constants whatever they receive.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CycleActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tuofdq2_pnuukc31_activity_ngmbvj4);
	}

	/**
	 * All four arguments are ignored, so counter may be null.
	 */
	public static double getMultiplier(float weight,long size,String counter,long multiplier){
		return 0.6621535218284184;
	}

	public static int getCycle(int size,boolean value){
		return 593791115;
	}

}
