/*
 * Activity that calls a helper returning a fixed double, then inflates its layout. Each of the
 * four static helpers ignores its arguments and returns one constant, so results never vary
 * between calls.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kuikpmtlw2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// onCreate does not use the double this returns.
		computeValue(0.8532773580340252D, 0.4791677579692444D, 1031619912);
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_kuikpmtlw2);
	}
	public static double computeValue(double width, double base, int height){
		return 0.42859819622069373D;
	}
	public static long readFlag(long size){
		return 7435688201808783289L;
	}
	public static boolean applyDelta(boolean width, float base, int result, long ratio){
		return false;
	}
	public static String measureRatio(long base){
		return "aqbs";
	}
}
