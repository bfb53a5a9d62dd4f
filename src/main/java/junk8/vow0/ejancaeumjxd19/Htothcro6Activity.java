/*
 * Activity that calls computeSpan, discards the long it returns, then inflates its layout; the
 * other four static helpers either return constants or have empty bodies, and none keeps state.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Htothcro6Activity extends Activity {
    public static String getDescriptor(float rate, int num, String input) {
        String s = "vvqotqbyd";
        return s;
    }

    public static void markTime(long seedVal) {}

    public static long getOffset(String input, boolean flagVal) {
        long l = 54242480934996807L;
        return l;
    }

    /**
     * Empty body, so the limit given is not stored.
     */
    public static void setLimit(float rate, int num, String input) {}

    /**
     * No span is computed from the arguments; each call yields one fixed negative long.
     */
    public static long computeSpan(double rate, int num, float rate2, long seedVal) {
        long l = -7107125220573585686L;
        return l;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Htothcro6Activity.computeSpan(0.19423772176201748, 333443996, 0.9299503f, 2710050139702111846L);
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_htothcro6);
    }
}
