/*
 * Calls getWeight and then sets its layout on creation. All five static methods return fixed
 * values whatever they are given: isActive always returns true and isValid always returns false.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rjmsil3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight("cbxdt",true,95469654);
		setContentView(R.layout.junk1_he5_viraky75_activity_rjmsil3);
	}
	
	public static boolean isActive(double value){
		return true;
	}
	public static String getTag(float value){
		return "qjgvdrbahp";
	}
	public static boolean isValid(String text,int count,long time,float factor){
		return false;
	}
	/**
	 * The text is never read, so a null value gives the same float.
	 */
	public static float getWeight(String text,boolean flag,int count){
		return 0.9891739f;
	}
	public static double getRatio(boolean flag){
		return 0.24920180977358874;
	}

}
