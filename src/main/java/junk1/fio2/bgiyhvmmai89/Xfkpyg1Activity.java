/*
 * Calls one static helper that returns a fixed int for any float and double inputs, then inflates
 * the layout for this screen.
 */
package junk1.fio2.bgiyhvmmai89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xfkpyg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(0.71403944f,0.9465027f,0.9981080731328134,0.7261061f);
		setContentView(R.layout.junk1_fio2_bgiyhvmmai89_activity_xfkpyg1);
	}
	
	public static int computeLevel(float first,float second,double value,float third){
		return -112163834;
	}
}
