/*
 * Sets its layout on creation after calling stampValue, which takes no input and always returns
 * the same long. That long is dropped.
 */
package junk3.sccit7.kqrreqwtl122;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xwnmum8Activity extends Activity {
	
	public static long stampValue() {
		
		return 3464933182278404085L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
stampValue();
		setContentView(R.layout.junk3_sccit7_kqrreqwtl122_activity_xwnmum8);	
		
	}
}
