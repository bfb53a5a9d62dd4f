/*
 * Sets its layout on creation after calling ratioOf and dropping its result.
 */
package junk3.sccit7.kqrreqwtl122;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vxbyn3Activity extends Activity {
	
	/**
	 * Returns the same literal for any label and rate, a null label included.
	 */
	public static String labelFor(String scoreB, float rateB) {
		
		return "esxhh";
	}
	
	public static double ratioOf(float limitB) {
		
		return 0.7831176753301617;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
ratioOf(0.37937236f);
		setContentView(R.layout.junk3_sccit7_kqrreqwtl122_activity_vxbyn3);	
		
	}
}
