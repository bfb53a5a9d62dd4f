/*
 * Shows a single layout when the screen is created, after calling a static helper that returns a
 * fixed integer whatever its arguments are.
 */
package junk1.fio2.bgiyhvmmai89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bqwuv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode("friby",60208322,"yopteklq","tqavrwj");
		setContentView(R.layout.junk1_fio2_bgiyhvmmai89_activity_bqwuv2);
	}

	public static int computeCode(String key,int value,String first,String second){
		return -616551093;
	}
	
}
