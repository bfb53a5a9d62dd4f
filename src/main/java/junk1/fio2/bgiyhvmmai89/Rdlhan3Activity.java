/*
 * Sets its layout on creation, then calls loadCode. Every static method here returns a literal
 * value and takes no account of its parameters or of any field.
 */
package junk1.fio2.bgiyhvmmai89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rdlhan3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fio2_bgiyhvmmai89_activity_rdlhan3);
		loadCode();
	}
	
	public static long getOffset(double value){
    	return -4593713481313170820L;
	}
	public static String getTitle(float value){
		return "kiodtcw";
	}
	public static double getScore(boolean flag){
		return 0.3600047775640799;
	}
	/**
	 * Takes no parameters and gives the same int on each call.
	 */
	public static int loadCode(){
    	return -1546109719;
	}
	public static String getSuffix(float factor,double value){
		return "ammecu";
	}
}
