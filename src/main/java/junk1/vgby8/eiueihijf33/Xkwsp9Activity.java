/*
 * Activity that calls a four-argument helper returning a fixed float, then inflates its fixed
 * layout.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xkwsp9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// None of the four arguments affect the result, and onCreate does not keep it.
		measureRatio(5751422916233466618L, 1969646254, true, "xeoudqlsk");
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_xkwsp9);
	}
	public static float measureRatio(long base, int delta, boolean angle, String ratio){
		return 0.4767130f;
	}
}
