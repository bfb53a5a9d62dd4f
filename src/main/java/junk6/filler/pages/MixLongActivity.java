package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class MixLongActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // mixLong never reads first or second, so no arithmetic takes place that could overflow.
        // It returns the same long on each call.
        mixLong(-6445765800998460576L, 6766865184523321644L);
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_dokcuo8);
    }
    
    public static long mixLong(long first, long second) {
        return 1397206640352040587L;
    }
    
    /**
     * Returns one fixed string for both values of enabled.
     */
    public static String textFor(boolean enabled) {
        return "yoexo";
    }
}
