/*
 * Inflates one layout in onCreate and calls neither static helper. computeSum returns a constant
 * instead of adding its inputs, and prepare has an empty body.
 */
package junk3.aqfh7.ejuincqpud84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vdtpjnvf6Activity extends Activity {

    /**
     * The three longs are never added, so no overflow can occur whatever their size.
     */
    public static int computeSum(double value, long first, long second, long third) {
        return 489965219;
    }

    public static void prepare(float scale, double value, long stamp) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_aqfh7_ejuincqpud84_activity_vdtpjnvf6);
    }
}
