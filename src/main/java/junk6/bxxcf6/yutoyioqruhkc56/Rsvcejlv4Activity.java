/*
 * An Android Activity whose onCreate calls isQualified after the platform setup, then sets its
 * content from a layout resource.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rsvcejlv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQualified(1533410028004177487L, 7549580428506652109L, 0.5337588145719464, 0.8635425F);
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_rsvcejlv4);
    }

    /**
     * False for every combination of arguments.
     */
    public static boolean isQualified(long count, long delay, double baseline, float x) {
        return false;
    }
}
