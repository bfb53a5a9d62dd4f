/*
 * onCreate passes fixed metrics to logMetrics, whose body is empty, then inflates the layout.
 * rateScore and formatName return constants, and flushBuffer, like logMetrics, accepts arguments
 * without reading them, so neither writes anything.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wpboocx8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Since logMetrics does nothing with intensity, timestamp, offset or discount, this call
        // records nothing before the layout is set.
        logMetrics(0.7187596f,-5647360569947416248L,-2398156100639342038L,-3717742892396865367L);
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_wpboocx8);
    }
    public static double rateScore(boolean visible) { return 0.7273541165143265; }
    public static void logMetrics(float intensity,long timestamp,long offset,long discount) {  }
    public static String formatName(int index) { return "ejkgciwcd"; }
    public static void flushBuffer(double ratio,int index,boolean visible,String firstName) {  }
}
