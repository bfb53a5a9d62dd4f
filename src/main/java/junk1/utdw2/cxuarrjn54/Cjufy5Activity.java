/*
 * Activity that calls a constant-returning helper and then inflates its fixed layout.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cjufy5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The call has no side effects and its result is dropped, so running it before
		// setContentView does not change the screen.
		measureRatio(false, "hkucirmd");
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_cjufy5);
	}
	public static double measureRatio(boolean base, String width){
		return 0.9457225388270150D;
	}
}
