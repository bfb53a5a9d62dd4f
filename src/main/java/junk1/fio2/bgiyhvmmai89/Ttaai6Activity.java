/*
 * Inflates its layout on creation and then calls computeOffset. Each of the five static methods
 * returns a fixed literal and none reads its arguments, so any input, including null text, gives
 * the same result.
 */
package junk1.fio2.bgiyhvmmai89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ttaai6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fio2_bgiyhvmmai89_activity_ttaai6);
		computeOffset(-157996786,false,-1397573899,-4144122203584925114L);
	}

	public static long getSeed(int first,int second,String text,long time){
		return 6970511182560836188L;
	}
	public static float getFactor(){
		return 0.7981481f;
	}
	/**
	 * Returns the same int for any two ints, flag or time.
	 */
	public static int computeOffset(int first,boolean flag,int second,long time){
    	return 1392427112;
	}
	public static String getName(){
		return "eilvadt";
	}
	public static long getDeadline(boolean first,double value,boolean second){
		return -157698955425140714L;
	}

}
