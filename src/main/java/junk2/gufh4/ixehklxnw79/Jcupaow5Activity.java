/*
 * Calls selectIndex before inflating its layout. The returned int is dropped, so the screen
 * depends only on the layout resource.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jcupaow5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectIndex(true);
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_jcupaow5);

	}
	public static int selectIndex(boolean condition) {
		return 1597045388;
}
}
