/*
 * Sets its layout on creation after calling combineMetric with literal values and dropping the
 * long it returns.
 */
package junk3.tdrba6.mreonc112;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xofmkja5Activity extends Activity {
	
	/**
	 * Empty body, so calling it has no effect.
	 */
	public static void warmUp() {}
	
	public static long combineMetric(float rateA, float infoA, float durationA, int scoreA) {
		
		return 6526531787554262626L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
combineMetric(0.39162374f, 0.99202216f, 0.81738186f, -441992795);
		setContentView(R.layout.junk3_tdrba6_mreonc112_activity_xofmkja5);	
		
	}
}
