/*
 * Only sets its layout on creation, and none of its static helpers are called here.
 */
package junk3.sccit7.kqrreqwtl122;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mltha1Activity extends Activity {
	
	/**
	 * Yields true for any arguments, null strings included, since no argument is read.
	 */
	public static boolean matchesEntry(int flagB, String ratioB, String valueB) {
		
		return true;
	}
	
	public static int sumTotal(long seedB, double thresholdB, long seedC) {
		
		return 1438977216;
	}
	
	public static void resetState() {}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_sccit7_kqrreqwtl122_activity_mltha1);	
		
	}
}
