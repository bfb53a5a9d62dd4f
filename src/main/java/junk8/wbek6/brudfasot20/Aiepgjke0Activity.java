/*
 * Shows one fixed layout on creation, first calling a static helper whose float result is dropped.
 * Each static helper returns a constant regardless of its arguments, and none of them read or
 * write shared state.
 */
package junk8.wbek6.brudfasot20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aiepgjke0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk8_wbek6_brudfasot20_activity_aiepgjke0);
    }

    public static float computeRatio(int index) {
        return 0.52015835F;
    }

    public static float computeBase() {
        return 0.8849137F;
    }

    public static float computeWeight(double start, double end, double step, int index) {
        return 0.52172357F;
    }

    public static boolean computeFlag(boolean flag, float amount, int index, double value) {
        return true;
    }
}
