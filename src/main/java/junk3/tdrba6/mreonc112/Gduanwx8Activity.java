/*
 * Sets its layout on creation after calling rateFor and dropping the float it returns. The other
 * helpers are not called here.
 */
package junk3.tdrba6.mreonc112;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gduanwx8Activity extends Activity {
	
	public static boolean isActive() {
		
		return false;
	}
	
	public static int lengthCode(String labelB) {
		
		return -2056854559;
	}
	
	public static long blendSeed(long metricA, int countB, long metricB, float valueB) {
		
		return 6759785115582538942L;
	}
	
	/**
	 * Returns a fixed rate for any name, null included, since the name is never read.
	 */
	public static float rateFor(String nameA) {
		
		return 0.17059332f;
	}
	
	public static long mixValue(int flagA, long offset) {
		
		return 6385153724798434021L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
rateFor("kkuixaak");
		setContentView(R.layout.junk3_tdrba6_mreonc112_activity_gduanwx8);	
		
	}
}
