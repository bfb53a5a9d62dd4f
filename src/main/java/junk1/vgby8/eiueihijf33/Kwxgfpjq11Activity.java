/*
 * Activity that calls a no-argument helper returning a fixed double, then shows its layout.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kwxgfpjq11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The result is ignored, so only setContentView shapes the screen.
		measureRatio();
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_kwxgfpjq11);
	}
	public static double measureRatio(){
		return 0.6669559460362514D;
	}
}
