/*
 * An Activity that sets its layout, then calls a static method with fixed arguments whose body is
 * empty, so the call changes nothing.
 */
package junk9.nsba8.lfddqferg46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jnfhqa2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_nsba8_lfddqferg46_activity_jnfhqa2);
		notifyEvent(920147808219602052L,false,"ami",0.9223646764939757);
	}

	public static void notifyEvent(long value, boolean flag, String text, double ratio) {  }
}
