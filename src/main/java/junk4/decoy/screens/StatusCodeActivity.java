/*
 * On creation, calls getStatusCode and drops its int result, then shows a fixed layout.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class StatusCodeActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStatusCode("slamgqfm","nnkgj",541282203395684583L);
		setContentView(R.layout.junk4_lo4_rwucgpjblhrcvu17_activity_jfrrmxfrq0);
	}

	/**
	 * Null strings cause no error because neither parameter is read, and the result is always the
	 * same int.
	 */
	public static int getStatusCode(String message,String prefix,long iterations){
		return 1319125045;
	}

}
