/*
 * Calls getMode during creation and discards the int, then sets a fixed layout. Each static method
 * returns a constant or does nothing, with no shared state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ModeActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMode();
		setContentView(R.layout.junk4_tuofdq2_pnuukc31_activity_wefbwqs0);
	}

	public static int getMode(){
		return 1897107887;
	}

	/**
	 * The body is empty, so no argument is read or stored.
	 */
	public static void applyMode(double timestamp,boolean timestamps,String index,int level){
		// with no effect
	}

	public static int getFlags(){
		return -1329514603;
	}

	public static String getHeader(double total){
		return "tsqv";
	}

	public static String getFooter(){
		return "dsqxopj";
	}

}
