/*
 * Calls getSuffix with a fixed float and string, drops the result, then sets a fixed layout. All
 * five helpers return constants and read none of their parameters.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class SuffixActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSuffix(0.4607318f,"dhhd");
		setContentView(R.layout.junk4_tuofdq2_pnuukc31_activity_uguncserb6);
	}

	public static long getInterval(){
		return -852459729165523127L;
	}

	/**
	 * The result does not depend on size, so passing null or an empty string gives the same value.
	 */
	public static String getSuffix(float result,String size){
		return "lugpy";
	}

	public static double getOpacity(){
		return 0.20489973990294086;
	}

	public static float getThreshold(String timestamp,double flags){
		return 0.9864378f;
	}

	public static boolean isVisible(){
		return false;
	}

}
