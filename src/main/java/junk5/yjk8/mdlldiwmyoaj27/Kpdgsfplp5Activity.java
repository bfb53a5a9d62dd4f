/*
 * An Android Activity that on creation runs the platform setup, passes a long to applyDelay, whose
 * body is empty, then sets its content from a layout resource.
 */
package junk5.yjk8.mdlldiwmyoaj27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kpdgsfplp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(-1067064075975980595L);
        setContentView(R.layout.junk5_yjk8_mdlldiwmyoaj27_activity_kpdgsfplp5);
    }

    public static void applyDelay(long value) {
    }

    public static float blendLevel(float base, float weight, boolean allow) {
        return 0.66039515F;
    }
}
