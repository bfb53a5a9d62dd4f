/*
 * Calls getWidth on creation and discards its double before setting a fixed layout. The five
 * static helpers return constants, ignore their arguments and keep no state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class WidthActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWidth();
		setContentView(R.layout.junk4_tuofdq2_pnuukc31_activity_ktvxemcwp1);
	}

	/**
	 * Equal or different counters yield the same string, since neither long is used.
	 */
	public static String getTag(long counter,long iterations){
		return "rorknywqyi";
	}

	public static long getWindow(long multiplier,boolean weight){
		return 6524806303060923535L;
	}

	public static int getRank(double threshold){
		return 286260470;
	}

	public static double getWidth(){
		return 0.06549863633805864;
	}

	public static long getStamp(boolean size,float interval,double scale){
		return -1875888959473535326L;
	}

}
