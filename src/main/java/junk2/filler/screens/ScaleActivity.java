/*
 * Sets a fixed layout when created and then passes a constant scale to applyScale, which does
 * nothing; computeCode returns one constant for any input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScaleActivity extends Activity {
    public static void applyScale(float f) {
    }

    public static int computeCode(float f, boolean b, long l) {
        int flag = 762924164;
        return flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_awpcttjp1);
        applyScale(0.4566604f);
    }
}
