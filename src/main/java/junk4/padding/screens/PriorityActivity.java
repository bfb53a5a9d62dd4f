/*
 * Calls getPriority during creation and drops the int, then sets a fixed layout.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class PriorityActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriority();
		setContentView(R.layout.junk4_qoap5_useae44_activity_isffy8);
	}

	/**
	 * Does nothing, so there is no state for it to reset.
	 */
	public static void reset(){
		// with no effect
	}

	public static int getPriority(){
		return -2045536780;
	}

}
