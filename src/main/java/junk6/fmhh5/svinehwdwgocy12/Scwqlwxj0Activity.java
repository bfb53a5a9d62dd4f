/*
 * Shows a single screen: onCreate passes a string, int and flag to applySettings, whose empty body
 * has no effect, then inflates the layout.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Scwqlwxj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings("ialdcai", -562048741, false);
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_scwqlwxj0);
	}

	public static void applySettings(String s, int i, boolean b) {
	}

}
