/*
 * Calls getLimitValue with fixed arguments before setting a fixed layout, and ignores the long it
 * returns.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class LimitValueActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimitValue(0.4107583194805884,0.7145899822302775,"kcmkwfi",-7315888734296510697L);
		setContentView(R.layout.junk4_qoap5_useae44_activity_nvobh9);
	}

	/**
	 * The body is empty: no level is updated and no argument is read.
	 */
	public static void updateLevel(float flags,String index,double scale){
		// with no effect
	}

	public static long getLimitValue(double seconds,double scale,String counter,long result){
		return 1672182875784599187L;
	}

}
