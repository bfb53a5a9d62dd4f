/*
 * Sets one fixed layout when created, first calling checkAccess and discarding its result. Each
 * static helper ignores its arguments and returns a constant or does nothing.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class AccessCheckActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and checkAccess always returns false, so this call never
		// changes what is shown.
		checkAccess(false,"akntcdswwf");
		setContentView(R.layout.junk4_lo4_rwucgpjblhrcvu17_activity_veowlf4);
	}

	public static float getRatio(String counter,String flags,String priority){
		return 0.2596302f;
	}

	public static boolean checkAccess(boolean threshold,String level){
		return false;
	}

	public static void logEvent(String priority,double result){
		// with no effect
	}

	public static boolean isReady(){
		return true;
	}

}
