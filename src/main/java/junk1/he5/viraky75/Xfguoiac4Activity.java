/*
 * Calls isAvailable, which returns false for every count and factor, then inflates the layout for
 * this screen on creation.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xfguoiac4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable(190601736,0.34385413f);
		setContentView(R.layout.junk1_he5_viraky75_activity_xfguoiac4);
	}
	
	public static boolean isAvailable(int count,float factor){
		return false;
	}

}
