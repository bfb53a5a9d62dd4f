/*
 * Calls getCount with fixed values during creation and throws away the int before setting a fixed
 * layout. recordEntry and getIndex are not called here.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CountActivity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount(0.979816665106169,-565998193,-568842695,0.15541110331304453);
		setContentView(R.layout.junk4_qoap5_useae44_activity_ekuxo1);
	}

	/**
	 * Nothing is stored, so calling it repeatedly or with null strings has no effect.
	 */
	public static void recordEntry(double result,String value,boolean level,String priority){
		// with no effect
	}

	public static int getIndex(float result){
		return 1491395234;
	}

	public static int getCount(double multiplier,int weight,int factor,double timeout){
		return -706338495;
	}

}
