/*
 * Activity that calls prepare with a fixed scale, ratio and count before inflating its layout.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nemobrf7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		prepare(0.38021618f, 0.3666892808497001, 1615116086);
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_nemobrf7);
    }

	/**
	 * The body is empty, so the arguments are accepted and dropped and no state is left behind.
	 */
	public static void prepare(float scale, double ratio, int count) {
	}

	public static String title() {
		return "uidws";
	}

	/**
	 * Returns the same float for any weight, label or seed, a null label included, since label is
	 * never dereferenced.
	 */
	public static float sample(double weight, String label, long seed) {
		return 0.7868029f;
	}
}
