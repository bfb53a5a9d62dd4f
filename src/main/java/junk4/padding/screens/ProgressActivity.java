/*
 * Calls getProgress with a fixed long, ignores the float, then sets a fixed layout.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ProgressActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getProgress(-8997816137517576284L);
		setContentView(R.layout.junk4_qoap5_useae44_activity_yqfqn2);
	}

	/**
	 * The timestamp is not read, and the same float is returned every time.
	 */
	public static float getProgress(long timestamp){
		return 0.112794936f;
	}

}
