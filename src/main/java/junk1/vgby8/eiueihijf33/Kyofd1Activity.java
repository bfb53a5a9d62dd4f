/*
 * Activity that passes two doubles and a long to an empty static method, then inflates its layout.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kyofd1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The method body is empty, so these arguments have no effect on the activity.
		measureRatio(0.8318407196592345D, 0.590564076563736D, -626454123138201514L);
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_kyofd1);
	}
	public static void measureRatio(double base, double ratio, long delta){
		//Do nothing
	}
}
