/*
 * Shows a single layout. Before inflating it, onCreate passes two doubles and two strings to
 * logPair, whose body is empty, so nothing is recorded or changed.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rtuqj9Activity extends Activity {
    /**
     * Both readRatio and hashKey return a fixed value for any argument, so equal or different keys
     * give the same result.
     */
    public static float readRatio(double value, String key, int amount, boolean enabled) {
        return 0.6330446F;
    }

    public static void logPair(double value, double offset, String suffix, String label) {
    }

    public static int hashKey(String prefix, long value, long total, int segments) {
        return 1913401055;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rtuqj9Activity.logPair(0.6954537848006406, 0.11619559295776538, "hyk", "vlytybk");

        setContentView(R.layout.junk5_hlh7_gxied47_activity_rtuqj9);
    }
}
