/*
 * Shows its layout on creation. computeHash, computeDelay and getTag return constants, so the hash
 * does not depend on the name or tag and the delay is the same long for every input.
 */
package junk3.aqfh7.ejuincqpud84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fdtbxtyo2Activity extends Activity {

    /**
     * A null name or tag is never dereferenced, so the method returns normally.
     */
    public static int computeHash(String name, double value, String tag) {
        return -976322941;
    }

    public static long computeDelay(boolean flag, long stamp, double value) {
        return -1013033087284105011L;
    }

    public static String getTag(float first, float second, float third) {
        return "pvrkobaos";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The delay value is dropped, and nothing waits.
        computeDelay(true, 3242919470101936700L, 0.9513823195519623);

        setContentView(R.layout.junk3_aqfh7_ejuincqpud84_activity_fdtbxtyo2);
    }
}
