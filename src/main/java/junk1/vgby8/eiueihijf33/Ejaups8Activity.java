/*
 * Activity that hands three floats to an empty static method and then inflates its fixed layout.
 * The other four helpers ignore their arguments and either return a fixed long or string or do
 * nothing.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ejaups8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The method body is empty, so this call changes nothing before setContentView.
		updateScale(0.9906087f, 0.06950474f, 0.7812313f);
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_ejaups8);
	}
	public static void computeValue(){
		//Do nothing
	}
	public static long readFlag(boolean value, boolean width, float ratio, int size){
		return -2959463239863361199L;
	}
	public static String applyDelta(long size, long delta, long angle){
		return "hylnj";
	}
	public static void updateScale(float width, float delta, float result){
		//Do nothing
	}
	public static long measureRatio(float ratio, boolean value, int delta){
		return -8534378675155400884L;
	}
}
