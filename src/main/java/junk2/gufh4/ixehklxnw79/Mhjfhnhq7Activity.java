/*
 * Runs reset, whose body is empty, and then inflates its layout. The three int helpers return
 * literals fixed in the code and never read their parameters.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mhjfhnhq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_mhjfhnhq7);

	}
	public static int mapLevel(int rate) {
		return -169915383;
	}
	public static void reset() {
	}
	public static int findPosition(String tag, String group, String location) {
		return 1954948120;
	}
	public static int adjustOffset(boolean flag, double item, float level) {
		return -1680865838;
}
}
