/*
 * Activity that makes one call to an empty static method and then shows its fixed layout. Its
 * other helpers either return a fixed long or do nothing.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ginybypx3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The method body is empty, so these arguments have no effect on what follows.
		measureRatio("cbd", 0.6209997780005124D);
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_ginybypx3);
	}
	public static long computeValue(int size, boolean base, int offset){
		return -3079382925009789577L;
	}
	public static void applyDelta(float width){
		//Do nothing
	}
	public static void measureRatio(String height, double base){
		//Do nothing
	}
}
