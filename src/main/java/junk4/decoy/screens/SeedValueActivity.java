/*
 * Calls getSeedValue with fixed doubles and a flag before setting a fixed layout, and ignores the
 * returned long.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class SeedValueActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeedValue(0.6710485198147071,0.20078959019471865,true,0.13448798203869938);
		setContentView(R.layout.junk4_lo4_rwucgpjblhrcvu17_activity_krvjqibm3);
	}

	/**
	 * Yields the same long on every call, since none of the four arguments is read.
	 */
	public static long getSeedValue(double counter,double threshold,boolean precision,double iterations){
		return 3434213651062904267L;
	}

}
