/*
 * Sets a fixed layout, then calls getSlot and discards the int it returns.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class SlotActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qoap5_useae44_activity_ondhkc7);
		getSlot("pus",-2135398326,0.39534003f,-3437670021093485144L);
	}

	/**
	 * Ignores all four arguments, so a null result is accepted and the same value comes back.
	 */
	public static int getSlot(String result,int size,float interval,long priority){
		return -388732519;
	}

}
