/*
 * Sets its layout on creation and then calls a static helper. Of the five static methods,
 * resetState does nothing and each of the others returns a constant, with every argument ignored.
 */
package junk1.fio2.bgiyhvmmai89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hdlphyn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fio2_bgiyhvmmai89_activity_hdlphyn0);
		// Runs after setContentView, but the helper ignores its inputs and touches no view, so the
		// order makes no difference.
		computeDelay("hyxhd","kybjp",2150980585215159848L,0.026141167f);
	}

	public static boolean isEnabled(boolean flag){
		return false;
	}
	public static void resetState(int index,String text,long time){
	}
	public static int getLimit(){
    	return 1818296294;
	}
	public static double computeFraction(long time){
		return 0.07780448814820562;
	}
	public static double computeDelay(String first,String second,long time,float factor){
		return 0.8969306100721908;
	}

}
