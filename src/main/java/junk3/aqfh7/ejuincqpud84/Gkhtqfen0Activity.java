/*
 * Sets a fixed layout. computeFactor returns one constant double for either flag value.
 */
package junk3.aqfh7.ejuincqpud84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gkhtqfen0Activity extends Activity {

    public static double computeFactor(boolean flag) {
        return 0.014154878107812574;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped, so the layout is the only effect of onCreate.
        computeFactor(true);

        setContentView(R.layout.junk3_aqfh7_ejuincqpud84_activity_gkhtqfen0);
    }
}
