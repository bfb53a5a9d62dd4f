/*
 * Activity that calls an empty static method, then shows its layout. The two other helpers return
 * a fixed float or int.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tinejdh7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The method body is empty, so nothing happens before setContentView.
		measureRatio();
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_tinejdh7);
	}
	public static float computeValue(long size, double result){
		return 0.293934f;
	}
	public static int applyDelta(float factor){
		return -327344532;
	}
	public static void measureRatio(){
		//Do nothing
	}
}
