/*
 * Sets a fixed layout, then calls isExpired and drops its answer. Each static helper here either
 * returns a constant or has an empty body.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ExpiryActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qoap5_useae44_activity_oxlunxs6);
		isExpired(-882734981,0.4095832f,1529775283);
	}

	public static void clearState(String size,int scale){
		// with no effect
	}

	public static long getTimeout(int size,boolean weight){
		return 3470471717333468176L;
	}

	public static float getFactor(double value,String counter){
		return 0.2253946f;
	}

	/**
	 * Always returns false, whatever multiplier, scale or priority is passed, so nothing here ever
	 * reports expiry.
	 */
	public static boolean isExpired(int multiplier,float scale,int priority){
		return false;
	}

}
