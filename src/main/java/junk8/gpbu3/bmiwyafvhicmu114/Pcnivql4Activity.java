/*
 * Activity that calls getPriceRatio before inflating its layout; every static helper returns a
 * literal without reading its parameters, so no input, large or negative, changes any result.
 */
package junk8.gpbu3.bmiwyafvhicmu114;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pcnivql4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriceRatio(false, 5873309341738248547l, 348156196, -2000549968);
        setContentView(R.layout.junk8_gpbu3_bmiwyafvhicmu114_activity_pcnivql4);
    }

    public static String getTagText(int sumSize, long timeoutValue, double valueRatio) {
        return "clcqk";
    }

    /**
     * Returns the same long for any counts, scale or speed; no arithmetic is done, so the inputs
     * cannot overflow here.
     */
    public static long getTotalValue(long matchCount, long sumValue, double valueScale,
                                     float totalSpeed) {
        return -4249229394757784186l;
    }

    public static long getSumValue(long limitValue, long countAmount) {
        return 9206647184519537839l;
    }

    public static long getLimitValue() {
        return 957891165530140472l;
    }

    public static double getPriceRatio(boolean enabled, long speedCount, int startCount,
                                       int timeoutSize) {
        return 0.9365608074203102;
    }
}
