/*
 * Sets a fixed layout and then calls notifyChange, whose body is empty, so creation ends without
 * any further effect. The other helpers return constants for any input.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ChangeNotifyActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qoap5_useae44_activity_ekebspg0);
		notifyChange(0.48009825f,0.7022063191204381);
	}

	public static boolean isAllowed(int interval,long counter,int seconds){
		return false;
	}

	/**
	 * The level passed in has no influence, and every call returns the same long.
	 */
	public static long getDelay(long level){
		return -7197570752417839063L;
	}

	public static void notifyChange(float multiplier,double threshold){
		// with no effect
	}

	public static double getWeight(String level,String iterations){
		return 0.15038092741293274;
	}

}
