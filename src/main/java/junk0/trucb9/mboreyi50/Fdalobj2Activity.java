/*
 * Inflates a single layout after calling calculateTotal, whose fixed long result is not kept.
 */
package junk0.trucb9.mboreyi50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fdalobj2Activity extends Activity {
    /**
     * Neither rate nor epoch affects the result, so every call returns the same long.
     */
    public static long calculateTotal(double rate, long epoch) {
        return 574449715893754135L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal(0.47305444928145124, 6496234199638522110L);

        setContentView(R.layout.junk0_trucb9_mboreyi50_activity_fdalobj2);
    }
}
