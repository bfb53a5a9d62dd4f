/*
 * Sets a fixed layout, then calls refresh, whose body is empty.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RefreshActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qoap5_useae44_activity_kggaip5);
		// Nothing is redrawn here, so removing this call leaves the screen the same.
		refresh(0.3098986f);
	}

	public static void refresh(float value){
		// with no effect
	}

}
