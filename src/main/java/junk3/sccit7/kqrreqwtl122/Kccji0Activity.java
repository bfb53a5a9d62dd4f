/*
 * Sets a fixed layout on creation after calling isReady and dropping its result. isReady always
 * yields false, hashStamp yields one constant for any argument, and applyFlag does nothing.
 */
package junk3.sccit7.kqrreqwtl122;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kccji0Activity extends Activity {
	
	public static boolean isReady() {
		
		return false;
	}
	
	public static int hashStamp(long thresholdA) {
		
		return -608217146;
	}
	
	public static void applyFlag(boolean thresholdA) {}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
isReady();
		setContentView(R.layout.junk3_sccit7_kqrreqwtl122_activity_kccji0);	
		
	}
}
