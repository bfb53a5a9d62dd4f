/*
 * Calls getBucket with fixed values during creation and drops the int, then sets a fixed layout.
 * Every helper returns a constant regardless of input.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class BucketActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBucket(0.75817454f,36495849218486630L,"tkdlwkmks",-542927959);
		setContentView(R.layout.junk4_qoap5_useae44_activity_kwutop10);
	}

	public static int getBucket(float seconds,long iterations,String weight,int value){
		return 2084347079;
	}

	/**
	 * No arithmetic is done on the ints, so large values cannot overflow, and the same string
	 * comes back.
	 */
	public static String formatLabel(int multiplier,int count,int level,double timestamp){
		return "bxpd";
	}

	public static double getRate(long interval){
		return 0.382340772240064;
	}

}
