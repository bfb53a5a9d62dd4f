/*
 * An activity that only inflates its layout and carries a static countCode helper returning one
 * fixed int.
 */
package junk6.fsje6.veaaoohren92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cfvswsqra8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_fsje6_veaaoohren92_activity_cfvswsqra8);

	}

	public static int countCode() {
		return -1332651307;
	}

}
