/*
 * Inflates one layout. Its four static helpers return constants, so scaleValue does not scale its
 * input and isPositive answers false even for positive numbers.
 */
package junk3.aqfh7.ejuincqpud84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jedhwp7Activity extends Activity {

    public static long computeTimestamp(float scale) {
        return 8190592746753657378L;
    }

    /**
     * Input 0.39594537f, like any other input, yields 0.13348228f.
     */
    public static float scaleValue(float scale) {
        return 0.13348228f;
    }

    public static boolean isPositive(float scale) {
        return false;
    }

    /**
     * Always returns false; it inspects no collection or text.
     */
    public static boolean isEmpty() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is dropped.
        scaleValue(0.39594537f);
        setContentView(R.layout.junk3_aqfh7_ejuincqpud84_activity_jedhwp7);
    }
}
