/*
 * On creation, calls durationNanos with a fixed double and discards the result, then sets the
 * layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class DurationActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);durationNanos(0.4472020773923857);setContentView(R.layout.junk4_fthvc2_nakec76_activity_sowjw3);}
    /**
     * Returns the same positive long for any n, including NaN or a negative value.
     */
    public static long durationNanos(double n){return 3757678791927174139L;}
    public static void swapBounds(long o,long k){}
}
