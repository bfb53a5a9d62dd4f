/*
 * Sets its layout on creation and then calls getThreshold, which takes no input and returns the
 * same double each time.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xubfdb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_he5_viraky75_activity_xubfdb1);
		getThreshold();
	}
	
	public static double getThreshold(){
		return 0.6517395017843525;
	}
}
