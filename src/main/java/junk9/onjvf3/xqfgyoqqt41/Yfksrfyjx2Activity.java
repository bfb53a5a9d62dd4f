/*
 * An Activity that calls a static method returning a fixed float, then sets its layout. The two
 * scale methods return different constants, the mixing method ignores its four inputs, and the
 * signal method is empty.
 */
package junk9.onjvf3.xqfgyoqqt41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yfksrfyjx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		defaultScale();

		setContentView(R.layout.junk9_onjvf3_xqfgyoqqt41_activity_yfksrfyjx2);
	}

	public static float baseScale() { return 0.47106344F; }

	public static double mixRatio(float factor, long value, boolean flag, double ratio) { return 0.9002675359074208; }

	public static float defaultScale() { return 0.9803852F; }

	public static void sendSignal(long value) {  }
}
