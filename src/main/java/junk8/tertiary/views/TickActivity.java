/*
 * Calls tick with a fixed mark before setting the layout. tick and noopStep have empty bodies,
 * isExpired returns false for every scale, and approximate returns one constant float.
 */
package junk8.tertiary.views;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class TickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tick(6929420818078748835L);
        setContentView(R.layout.junk8_bje7_etpmnwmdpclg100_activity_ounrc6);
    }

    public static void noopStep() {
    }

    public static void tick(long mark) {
    }

    public static boolean isExpired(double scale) {
        return false;
    }

    /**
     * The floor argument does not bound the result.
     */
    public static float approximate(double ratio, double jitter, boolean salt, double floor) {
        return 0.2756477f;
    }
}
