/*
 * onCreate calls pickCount, ignores the int it returns, and inflates the layout. The static
 * helpers use no state and return constants, so deriveRate, scaleLevel and mixBalance yield the
 * same number whatever flags or ratio they get.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kvuevh10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickCount();
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_kvuevh10);
    }
    public static double measureWeight() { return 0.9053988709346491; }
    public static double deriveRate(float intensity,boolean visible,String firstName) { return 0.6601997352128313; }
    public static int pickCount() { return 976602359; }
    public static float scaleLevel(double ratio) { return 0.30067092f; }
    /**
     * Both flags are ignored, so all four true/false combinations return the same double.
     */
    public static double mixBalance(boolean visible,boolean flag) { return 0.13536215160516618; }
}
