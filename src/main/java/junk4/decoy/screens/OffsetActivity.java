/*
 * Sets a fixed layout on creation and then calls getOffset, whose constant result is dropped. The
 * other helpers likewise ignore their arguments.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class OffsetActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_lo4_rwucgpjblhrcvu17_activity_rdhfbnifj1);
		// Running after setContentView is not required, because getOffset touches no view and
		// returns the same int for any input.
		getOffset(1279349223,true,false,0.007532358f);
	}

	public static void applyStyle(float color,boolean enabled,String counter){
		// with no effect
	}

	public static String getLabel(float level,int flags,long scale){
		return "hypd";
	}

	public static int getOffset(int flags,boolean counter,boolean threshold,float timeout){
		return -202042376;
	}

}
