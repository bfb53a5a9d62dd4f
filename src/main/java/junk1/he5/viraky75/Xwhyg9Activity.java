/*
 * Inflates its layout on creation and makes no other call. computeDelta returns one fixed double
 * for any value passed.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xwhyg9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_he5_viraky75_activity_xwhyg9);
	}

	public static double computeDelta(double value){
		return 0.40497942379738605;
	}
	
}
