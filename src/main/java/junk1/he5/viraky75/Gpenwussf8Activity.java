/*
 * Calls getExpiry before inflating its layout on creation. Both static methods return literals,
 * and getHeader ignores all four arguments, so null strings give the same result.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gpenwussf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getExpiry();
		setContentView(R.layout.junk1_he5_viraky75_activity_gpenwussf8);
	}

	public static String getHeader(double value,String first,String second,long time){
		return "waduqiaxg";
	}
	public static long getExpiry(){
		return -3323001410891995158L;
	}
}
