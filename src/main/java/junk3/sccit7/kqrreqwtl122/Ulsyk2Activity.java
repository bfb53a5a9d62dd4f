/*
 * Sets its layout on creation after calling checkLimit, which returns true for any input, even
 * NaN, so the call changes nothing.
 */
package junk3.sccit7.kqrreqwtl122;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ulsyk2Activity extends Activity {
	
	public static boolean checkLimit(double flagA) {
		
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
checkLimit(0.6803833416185687);
		setContentView(R.layout.junk3_sccit7_kqrreqwtl122_activity_ulsyk2);	
		
	}
}
