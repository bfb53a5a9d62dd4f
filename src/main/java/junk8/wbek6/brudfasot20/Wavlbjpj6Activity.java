/*
 * Inflates a fixed layout on creation, then calls computeSeed and drops its result. Both static
 * helpers return constants whatever their input.
 */
package junk8.wbek6.brudfasot20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wavlbjpj6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wbek6_brudfasot20_activity_wavlbjpj6);
        // Running this after setContentView rather than before makes no difference, since
        // computeSeed changes nothing.
        computeSeed(0.04295259923603889, -8454023694524057641L);
    }

    public static long computeSeed(double value, long seed) {
        return -7610598303773281342L;
    }

    public static int getBaseCode() {
        return -1960325449;
    }


}
