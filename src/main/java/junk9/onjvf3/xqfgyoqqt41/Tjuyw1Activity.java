/*
 * An Activity that calls a static metric method with a fixed long and ratio before setting its
 * layout. All three static methods return constants, so their results never depend on the
 * arguments passed.
 */
package junk9.onjvf3.xqfgyoqqt41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tjuyw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeMetric(-6397874183279721695L,0.0756031301846456);

		setContentView(R.layout.junk9_onjvf3_xqfgyoqqt41_activity_tjuyw1);
	}

	public static float weightedScale(boolean flag, long value, int code) { return 0.74204654F; }

	public static int pickIndex(boolean flag, float factor) { return 1331907363; }

	public static double computeMetric(long value, double ratio) { return 0.6064140984213324; }
}
