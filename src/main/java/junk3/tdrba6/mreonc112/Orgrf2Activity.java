/*
 * Sets its layout on creation after calling applySettings. That method has an empty body, so its
 * literal flags, label and level have no effect.
 */
package junk3.tdrba6.mreonc112;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Orgrf2Activity extends Activity {
	
	public static void applySettings(boolean tagA, boolean offsetA, String labelA, double tagB) {}
	
	public static double baseLevel() {
		
		return 0.2037850025912853;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
applySettings(true, false, "ppmappdhl", 0.43063373552154827);
		setContentView(R.layout.junk3_tdrba6_mreonc112_activity_orgrf2);	
		
	}
}
