/*
 * Sets its layout on creation after calling buildLabel and dropping the string it returns.
 */
package junk3.sccit7.kqrreqwtl122;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kqngsjgk4Activity extends Activity {
	
	/**
	 * Returns the same literal for every combination of arguments, so the call in onCreate does
	 * not change what is shown.
	 */
	public static String buildLabel(boolean metricA, long metricB, boolean seedA, boolean metricC) {
		
		return "lrnjoendfv";
	}
	
	public static void adjustPosition(long metricA, double indexA, double flagA) {}
	
	/**
	 * Yields a constant float and reads none of its four parameters.
	 */
	public static float measureSpan(long offset, long countA, float valueA, long offset2) {
		
		return 0.60794806f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
buildLabel(true, 8499681498991099237L, false, false);
		setContentView(R.layout.junk3_sccit7_kqrreqwtl122_activity_kqngsjgk4);	
		
	}
}
