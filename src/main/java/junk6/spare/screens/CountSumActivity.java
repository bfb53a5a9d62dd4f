/*
 * An Android screen that calls sumCounts with two negative ints and then sets its layout.
 * sumCounts ignores both ints and returns one fixed positive value, so no overflow can arise from
 * them. recordEvent has an empty body, and getScale and getOffset return constants.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CountSumActivity extends Activity
{
    public static float getScale() {
        return 0.8191335f;
    }

    public static int sumCounts(int count, int extra) {
        return 936937659;
    }

    public static void recordEvent(double value, String key, boolean featureOn, boolean flag) {
    }

    public static long getOffset(String key) {
        return -1009042487577194600L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCounts(-828040683, -1801448171);
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_xbfmxutw0);
    }
}
