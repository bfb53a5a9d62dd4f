/*
 * Activity that calls a helper returning a fixed float before setting its layout. Its four static
 * helpers return false, a fixed long, a fixed string or a fixed float, each regardless of
 * arguments.
 */
package junk1.vgby8.eiueihijf33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sgrhg3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		// The float result is discarded, and the arguments are not read.
		measureRatio(-749073935, "vqwetliw", 2346763572765657023L);
		setContentView(R.layout.junk1_vgby8_eiueihijf33_activity_sgrhg3);
	}
	public static boolean computeValue(int size, double value, long delta, double offset){
		return false;
	}
	public static long readFlag(long ratio, long height, String base){
		return -5770577250768346559L;
	}
	public static String applyDelta(int offset, boolean size, String height){
		return "gvxanf";
	}
	public static float measureRatio(int offset, String width, long result){
		return 0.07613349f;
	}
}
