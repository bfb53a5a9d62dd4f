/*
 * Calls computeRatio, which returns a fixed float for any double, long or string, then sets the
 * layout shown by this screen.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uoxkkt11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.9845425460318621,-5831751998043520810L,"fcht");
		setContentView(R.layout.junk1_he5_viraky75_activity_uoxkkt11);
	}

	public static float computeRatio(double value,long time,String text){
		return 0.465222f;
	}
	
}
