/*
 * Calls prepare before inflating its layout on creation. prepare has an empty body, and the other
 * static methods each return one literal regardless of their arguments.
 */
package junk1.fio2.bgiyhvmmai89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rveeouewq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk1_fio2_bgiyhvmmai89_activity_rveeouewq5);
	}

	public static int computeTotal(int first,boolean flag,int second,double value){
    	return 1710124690;
	}
	public static int getIndex(){
		return -468089213;
	}
	/**
	 * The body is empty, so the call from onCreate does no work.
	 */
	public static void prepare(){
	}
	public static long getTimestamp(boolean first,boolean second,boolean third,boolean fourth){
    	return 6434313613878715837L;
	}
	public static double computeRate(int value){
		return 0.4240696966204033;
	}
	
}
