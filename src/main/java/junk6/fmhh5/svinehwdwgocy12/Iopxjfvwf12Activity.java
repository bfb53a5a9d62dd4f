/*
 * Shows a single screen: onCreate inflates the layout, then passes a long and two ints to
 * acceptValues, whose empty body leaves everything unchanged.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Iopxjfvwf12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_iopxjfvwf12);
		acceptValues(4885676856922370202l, -986415637, -525785386);
	}

	public static void acceptValues(long l, int i, int j) {
	}

}
