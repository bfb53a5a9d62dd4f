/*
 * onCreate only inflates a layout. Each static helper either has an empty body or returns a fixed
 * value that does not depend on its arguments, so callers get the same result for any input.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bofrmvfm7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_bofrmvfm7);
    }
    /**
     * The body is empty, so calling it has no effect on label, intensity or any state.
     */
    public static void applyTint(String label,float intensity) {  }
    public static int measureMargin(boolean visible,double ratio,float intensity) { return 351530142; }
    public static void notifyIndex(int index) {  }
    public static String composeTitle(String label,long timestamp,float intensity) { return "ndjdfxpdwt"; }
    public static String buildCaption(double ratio,long timestamp,double value) { return "mbplrbqgul"; }
}
