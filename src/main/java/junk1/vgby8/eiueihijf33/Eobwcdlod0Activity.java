/*
 * Activity that sets its layout and then calls a helper that returns a fixed int, whatever two
 * strings are passed in.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eobwcdlod0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_eobwcdlod0);
		// The int result is not kept.
		measureRatio("psjiqjxmi", "vwcshhgggn");
	}
	public static int measureRatio(String width, String ratio){
		return 277222040;
	}
}
