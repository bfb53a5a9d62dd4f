/*
 * Calls getCapacity during creation and discards its int, then sets a fixed layout. The five
 * static getters each return a constant and ignore their parameters, so call order never matters.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CapacityActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCapacity("wunpriq",2469050574060133457L);
		setContentView(R.layout.junk4_qoap5_useae44_activity_rdqghh3);
	}

	public static int getSize(double multiplier){
		return 268188296;
	}

	public static int getCapacity(String index,long timestamp){
		return 544373313;
	}

	/**
	 * Neither the floats nor the string is read, so a null size or NaN values give the same
	 * result.
	 */
	public static int getMargin(String size,float counter,float level,boolean scale){
		return 185223558;
	}

	public static float getScore(double weight){
		return 0.90216726f;
	}

	public static int getLevel(String timestamp,boolean counter){
		return 1520739459;
	}

}
