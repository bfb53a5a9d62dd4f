/*
 * onCreate calls estimateSpeed, drops its result, then inflates the screen's layout. Every static
 * helper returns a constant, so none of them varies with the x, y, ratio, timestamp or name passed
 * in.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Clswh4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        estimateSpeed();
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_clswh4);
    }
    /**
     * Returns the same string for any coordinates, ratio or name, including a null firstName,
     * since no argument is dereferenced.
     */
    public static String describeStatus(float x,float y,double ratio,String firstName) { return "muxnhp"; }
    public static double estimateSpeed() { return 0.22537509242268972; }
    public static String provideHeading() { return "tjucyc"; }
    public static int scoreDelay(long timestamp,boolean visible,float intensity) { return -1188866342; }
}
