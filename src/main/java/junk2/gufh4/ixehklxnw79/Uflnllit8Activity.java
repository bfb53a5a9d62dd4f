/*
 * Calls computeIndex and then inflates its layout. isReady returns true for any priority, while
 * computeSlot and computeIndex return fixed ints without reading their arguments.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uflnllit8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(-1436753753803735578L,"bcexey",0.9538817111474646);
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_uflnllit8);

	}
	public static boolean isReady(float priority) {
		return true;
	}
	public static int computeSlot(long size, String current) {
		return -676318118;
	}
	public static int computeIndex(long item, String subject, double tag) {
		return 332278290;
}
}
