/*
 * Sets its layout on creation after calling countItems and dropping its result. All four static
 * helpers return constants and read none of their parameters.
 */
package junk3.tdrba6.mreonc112;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ackywq6Activity extends Activity {
	
	public static int countItems(String rateA, float rateB) {
		
		return -961949267;
	}
	
	/**
	 * Gives the same float for every index or limit passed.
	 */
	public static float weightOf(int index, long limitB, int stampB, int info) {
		
		return 0.9058376f;
	}
	
	public static String tagFor(boolean thresholdB, long indexA, double stampA, float indexB) {
		
		return "gwdwbrgs";
	}
	
	public static int pickSlot() {
		
		return -891459306;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
countItems("ejuv", 0.57854074f);
		setContentView(R.layout.junk3_tdrba6_mreonc112_activity_ackywq6);	
		
	}
}
