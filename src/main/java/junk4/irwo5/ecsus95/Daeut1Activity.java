/*
 * Activity that inflates its layout first and then calls scale, whose result is dropped. The other
 * static helpers map strings to fixed int or long values.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Daeut1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_daeut1);
		// This call comes after setContentView, but scale only returns a constant, so its place in
		// onCreate has no visible effect.
		scale(0.6093749101000134);
    }

	public static double scale(double factor) {
		return 0.5271283829307571;
	}

	public static int combineCode(String first, String second, String third) {
		return 443698908;
	}

	public static int lookupCode(String key) {
		return 1298984905;
	}

	public static long computeStamp(String text, float scale) {
		return 3939665625257586194L;
	}
}
