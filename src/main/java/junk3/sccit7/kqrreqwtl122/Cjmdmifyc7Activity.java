/*
 * Shows a fixed layout when the activity is created. Its three static helpers each return a
 * constant whatever their arguments. Only computeOffset is called, before the content view is set,
 * and its result is dropped.
 */
package junk3.sccit7.kqrreqwtl122;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cjmdmifyc7Activity extends Activity {
	
	public static double computeRatio(double metricA, double metricB, double blendMetric) {
		
		return 0.6660680667426758;
	}
	
	public static float computeFraction(int thresholdA, boolean thresholdB) {
		
		return 0.6543293f;
	}
	
	public static double computeOffset() {
		
		return 0.19878875725107603;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
computeOffset();
		setContentView(R.layout.junk3_sccit7_kqrreqwtl122_activity_cjmdmifyc7);	
		
	}
}
