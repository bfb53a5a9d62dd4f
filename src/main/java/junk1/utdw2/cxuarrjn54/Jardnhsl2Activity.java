/*
 * Activity that inflates its layout first and then calls an empty static method. The two other
 * helpers return fixed values whatever the input.
 */
package junk1.utdw2.cxuarrjn54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jardnhsl2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk1_utdw2_cxuarrjn54_activity_jardnhsl2);
		// Runs after setContentView, but the body is empty, so the layout stays as set.
		measureRatio(-1274969924, 196184328);
	}
	public static float computeValue(double angle, boolean delta, boolean ratio, int result){
		return 0.89485806f;
	}
	public static long applyDelta(boolean offset, boolean result, String word, boolean base){
		return -334619722608048736L;
	}
	public static void measureRatio(int offset, int size){
		//Do nothing
	}
}
