/*
 * Activity that calls fetchToken before inflating its layout and drops the token string. toggle
 * and log have empty bodies.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yxuxe3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		fetchToken();
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_yxuxe3);
    }

	public static void toggle(boolean flag) {
	}

	public static void log(String text, int level) {
	}

	/**
	 * Returns the same string on every call, with no state or input involved.
	 */
	public static String fetchToken() {
		return "ankuin";
	}
}
