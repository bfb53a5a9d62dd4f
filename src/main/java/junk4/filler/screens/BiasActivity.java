/*
 * Calls getBias with fixed arguments before setting a fixed layout, and drops the float it
 * returns.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class BiasActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBias(0.16793448f,false);
		setContentView(R.layout.junk4_tuofdq2_pnuukc31_activity_osekiytf2);
	}

	public static float getBias(float level,boolean threshold){
		return 0.90066874f;
	}

	/**
	 * Returns the same string for any seconds, size or timestamp, and a null seconds causes no
	 * error because it is never read.
	 */
	public static String getPrefixValue(String seconds,int size,boolean timestamp){
		return "guwaomhgk";
	}

}
