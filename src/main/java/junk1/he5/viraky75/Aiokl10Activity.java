/*
 * Calls computeMeasure and then sets its layout on creation. The five static methods each return a
 * constant and ignore their parameters, so a null text or any numbers give the same value.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aiokl10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMeasure(8381799880687614521L,51792880,"rtvm");
		setContentView(R.layout.junk1_he5_viraky75_activity_aiokl10);
	}
	
	public static double computeMeasure(long time,int count,String text){
		return 0.17468861725477391;
	}
	public static float scaleValue(float value){
		return 0.10350907f;
	}
	public static boolean isVisible(){
		return true;
	}
	public static float getAlpha(double first,double second){
		return 0.5530288f;
	}
	public static int getPriority(){
		return 2021161499;
	}
}
