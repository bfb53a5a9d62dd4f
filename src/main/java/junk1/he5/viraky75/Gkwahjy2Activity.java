/*
 * Inflates its layout on creation and then calls getMultiplier. Like getStamp, it returns a
 * constant and never reads the two strings it takes.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gkwahjy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_he5_viraky75_activity_gkwahjy2);
		getMultiplier("itfw","gqoeotb");
	}
	
	public static long getStamp(){
		return -4822891532626331775L;
	}
	public static float getMultiplier(String first,String second){
		return 0.3970257f;
	}
}
