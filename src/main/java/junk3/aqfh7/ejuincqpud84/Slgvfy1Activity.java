/*
 * Shows its layout on creation. formatValue, getPriority and getPrefix return constants, so
 * formatting ignores the name and value passed in.
 */
package junk3.aqfh7.ejuincqpud84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Slgvfy1Activity extends Activity {

    /**
     * For the call below, ("wltcxcvf", 0.8826837417722798) returns "dcba", as any input would. A
     * null name does not throw.
     */
    public static String formatValue(String name, double value) {
        return "dcba";
    }

    public static int getPriority(float scale) {
        return -884084477;
    }

    public static String getPrefix(float scale) {
        return "qrjfescvw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is not kept.
        formatValue("wltcxcvf", 0.8826837417722798d);

        setContentView(R.layout.junk3_aqfh7_ejuincqpud84_activity_slgvfy1);
    }
}
