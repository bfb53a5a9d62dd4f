/*
 * Calls computeScore before inflating its layout on creation. The method returns a fixed float and
 * never reads its time, factor or two strings.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ygatt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(2104230269123683189L,"hnd",0.43600202f,"rhtgol");
		setContentView(R.layout.junk1_he5_viraky75_activity_ygatt5);
	}
	
	public static float computeScore(long time,String first,float factor,String second){
		return 0.22569573f;
	}
}
